/*
 * Stand-in for the shop backend, which can't be had here: the cart, the checkout previews, the
 * orders (cart checkout and buy-now, guests too) and the order list. See ShopServer for the rules.
 */
package com.pelretix.server;

import static com.pelretix.server.ShopServer.fail;
import static com.pelretix.server.ShopServer.money;
import static com.pelretix.server.ShopServer.o;
import static com.pelretix.server.ShopServer.ok;
import static com.pelretix.server.ShopServer.pick;
import static com.pelretix.server.ShopServer.toInt;
import static com.pelretix.server.ShopServer.txt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.ObjectNode;

import com.pelretix.server.ShopServer.Q;
import com.pelretix.server.ShopServer.Sku;

class Checkout {

	private final ShopServer s;

	Checkout(ShopServer s) {
		this.s = s;
	}

	/** "id:qty,id:qty" -> SKU id -> quantity (merged, in order); ids that are no SKU map to null keys in bad. */
	private Map<Integer, Integer> items(String pidarray, List<String> bad) {
		Map<Integer, Integer> m = new LinkedHashMap<Integer, Integer>();
		if (pidarray == null) {
			return m;
		}
		for (String part : pidarray.split(",")) {
			if (part.trim().isEmpty()) {
				continue;
			}
			String[] f = part.split(":");
			int id = toInt(f[0], -1), qty = f.length > 1 ? toInt(f[1], 1) : 1;
			if (!s.skus.containsKey(id)) {
				bad.add(f[0].trim());
			} else if (qty > 0) {
				m.merge(id, qty, Integer::sum);
			}
		}
		return m;
	}

	private static double price(Sku k) {
		return k.product.path("WebPrice").asDouble();
	}

	/** GetCartProductData (also the cannotbuy rows). */
	private ObjectNode cartProduct(Sku k, int qty, String city) {
		JsonNode p = k.product;
		String[] lv = s.catalogue.levels(p);
		int avail = s.stock(k, city);
		return o("BuyCount", qty, "FinalPrice", price(k), "TotalPrice", price(k) * qty, "DefaultImageFilename",
				s.defaultSku(p).color.path("Image").asText(), "StockStr", avail >= qty ? "有货" : "无货", "Chosen", "Y",
				"InventoryItemID", String.valueOf(k.id), "SKN", p.path("SKN").asText(), "SKU", s.skuCode(k), "ProductName",
				p.path("ProductName").asText(), "Color", k.color.path("Color").asText(), "ColorCN",
				k.color.path("ColorCN").asText(), "Size", k.size.path("Size").asText(), "SizeCN",
				k.size.path("SizeCN").asText(), "BrandCode", p.path("BrandCode").asText(), "BrandName",
				s.brandName(p.path("BrandCode").asText()), "DescCN", txt(p, "DescCN"), "Level0Code", lv[0], "Level0Desc",
				lv[1], "Level1Code", lv[2], "Level1Desc", lv[3], "Level2Code", lv[4], "Level2Desc", lv[5], "WebPrice",
				price(k), "BasePrice", p.path("BasePrice").asDouble(), "ItemBasePoint", p.path("ItemBasePoint").asDouble(),
				"PackWeight", p.path("PackWeight").asDouble(), "OversellingFlag", "N", "OversellingAmount", 0.0, "ShopID",
				"1", "AvailQTY", avail, "ImageFilename", k.color.path("Image").asText(), "WarehouseID",
				s.seed.path("warehouse").path("WarehouseID").asText(), "PurchaseLimit", p.path("PurchaseLimit").asInt(),
				"GiftsList", new ArrayList<JsonNode>(), "OptionalGiftList", new ArrayList<JsonNode>(), "GiftDesc",
				txt(p, "GiftDesc"), "ProductPoint", txt(p, "ProductPoint"));
	}

	/** The promotion rules for a goods amount: fills rows (GetCartDiscountgpwpsData), returns the discount. */
	private double promote(double amount, List<JsonNode> rows) {
		double discount = 0;
		for (JsonNode r : s.seed.path("promotions")) {
			double threshold = r.path("threshold").asDouble(), off = r.path("discount").asDouble();
			boolean valid = amount > 0 && amount >= threshold;
			discount += valid ? off : 0;
			String desc = r.path("Description").asText() + (valid ? "，已减" + money(off) + "元"
					: "，再买" + money(threshold - amount) + "元可减" + money(off) + "元");
			rows.add(o("FixedValueDiscont", off, "GPWPID", r.path("GPWPID").asText(), "Description", desc,
					"PromotionType", r.path("PromotionType").asText(), "SumOfPrice", money(threshold),
					"CurrentSumOfPrice", money(amount), "ValidFlag", valid ? "Y" : "N"));
		}
		return Math.min(discount, amount);
	}

	ObjectNode cart(Q q) {
		List<String> bad = new ArrayList<String>();
		String city = q.get("cityid");
		List<JsonNode> products = new ArrayList<JsonNode>();
		double amount = 0;
		for (Map.Entry<Integer, Integer> e : items(q.get("idarray"), bad).entrySet()) {
			Sku k = s.skus.get(e.getKey());
			products.add(cartProduct(k, e.getValue(), city));
			amount += s.stock(k, city) >= e.getValue() ? price(k) * e.getValue() : 0;
		}
		List<JsonNode> rows = new ArrayList<JsonNode>();
		double discount = promote(amount, rows);
		return ok("totalproductsamount", amount, "discountamount", (int) Math.round(discount), "products", products,
				"discountgpwps", rows, "pricemarkupsales", new ArrayList<JsonNode>());
	}

	ObjectNode quickLoad(Q q) {
		List<String> bad = new ArrayList<String>();
		Map<Integer, Integer> items = items(q.get("pidarray"), bad);
		if (!bad.isEmpty() || items.isEmpty()) {
			return fail(bad.isEmpty() ? "请选择商品" : "商品不存在：" + bad.get(0));
		}
		List<JsonNode> products = new ArrayList<JsonNode>();
		for (Map.Entry<Integer, Integer> e : items.entrySet()) {
			products.add(cartProduct(s.skus.get(e.getKey()), e.getValue(), null));
		}
		return ok("products", products);
	}

	// ---------- addresses for checkout ----------

	private ObjectNode userAddress(ObjectNode user, String addressId) {
		for (JsonNode a : user.path("addresses")) {
			if (addressId == null || a.path("ID").asText().equals(addressId)) {
				return (ObjectNode) a;
			}
		}
		return null;
	}

	/** The buy-now guest address from QuickChangeconsignee_app's inline fields (kept per mobile). */
	private ObjectNode guestAddress(Q q) {
		String city = q.get("cid", "selCity");
		JsonNode c = city == null ? null : s.cities.get(city);
		if (c == null || q.get("addressee") == null) {
			return null;
		}
		String mobile = q.get("mobile", "phoneno");
		ObjectNode a = o("ID", 0, "Addressee", q.get("addressee"), "AddresseeGender",
				"F".equalsIgnoreCase(q.get("selgender")) ? "F" : "M", "ProvinceID", toInt(c.path("StateID").asText(), 0),
				"CityID", toInt(city, 0), "DistrictID", toInt(q.get("selDistrictID"), 0), "DeliveryAddress",
				q.get("address") == null ? "" : q.get("address"), "Mobile", mobile == null ? "" : mobile, "PhoneNo",
				q.get("phoneno") == null ? "" : q.get("phoneno"), "ZipCode", q.get("zipcode") == null ? "" : q.get("zipcode"));
		if (mobile != null) {
			s.guestAddresses.put(mobile, a);
		}
		return a;
	}

	/** The guest address of QuickAdd_app's conditions: cityId,stateID,-1,addressee,mobile,?,mobile,zipcode,districtID,gender. */
	private ObjectNode conditionsAddress(String conditions) {
		if (conditions == null) {
			return null;
		}
		String[] f = conditions.split(",", -1);
		if (f.length < 10 || !s.cities.containsKey(f[0].trim()) || f[3].trim().isEmpty() || "null".equals(f[3].trim())) {
			return null;
		}
		String mobile = f[4].trim(), text = f[5].trim();
		if (text.equals("true") || text.equals("false") || text.equals("null")) {
			// the app puts a flag where the street address was meant: take it from the buy-now preview
			ObjectNode seen = s.guestAddresses.get(mobile);
			text = seen == null ? "" : seen.path("DeliveryAddress").asText();
		}
		return o("ID", 0, "Addressee", f[3].trim(), "AddresseeGender", "F".equalsIgnoreCase(f[9].trim()) ? "F" : "M",
				"ProvinceID", toInt(s.cities.get(f[0].trim()).path("StateID").asText(), 0), "CityID", toInt(f[0], 0),
				"DistrictID", toInt(f[8], 0), "DeliveryAddress", text, "Mobile", mobile, "PhoneNo", f[6].trim(), "ZipCode",
				"null".equals(f[7].trim()) ? "" : f[7].trim());
	}

	private static String city(JsonNode address) {
		return address == null || address.path("CityID").asInt() == 0 ? null : address.path("CityID").asText();
	}

	// ---------- preview ----------

	private JsonNode shipper(String id) {
		for (JsonNode sh : s.seed.path("shippers")) {
			if (id == null || sh.path("ShipperID").asText().equals(id)) {
				return sh;
			}
		}
		return null;
	}

	private JsonNode payment(String id) {
		for (JsonNode p : s.seed.path("payments")) {
			if (id == null || p.path("PaymentTypeID").asText().equals(id)) {
				return p;
			}
		}
		return null;
	}

	ObjectNode preview(Q q, boolean quick) {
		ObjectNode user = s.user(q.get("uid", "userid"));
		ObjectNode address = null;
		if (user != null) {
			address = userAddress(user, q.get("addressid"));
			if (address == null) {
				address = userAddress(user, null);
			}
		} else if (quick) {
			address = guestAddress(q);
		}
		String city = city(address);
		List<String> bad = new ArrayList<String>();
		List<JsonNode> lines = new ArrayList<JsonNode>(), cannot = new ArrayList<JsonNode>();
		double goods = 0;
		for (Map.Entry<Integer, Integer> e : items(q.get("pidarray"), bad).entrySet()) {
			Sku k = s.skus.get(e.getKey());
			if (s.stock(k, city) < e.getValue()) {
				cannot.add(cartProduct(k, e.getValue(), city));
			} else {
				lines.add(orderLine(k, e.getValue(), "0", lines.size() + 1));
				goods += price(k) * e.getValue();
			}
		}
		double discount = promote(goods, new ArrayList<JsonNode>());
		JsonNode chosen = shipper(q.get("shipperid"));
		if (chosen == null) {
			chosen = shipper(null);
		}
		List<JsonNode> shippers = new ArrayList<JsonNode>(), payments = new ArrayList<JsonNode>();
		for (JsonNode sh : s.seed.path("shippers")) {
			shippers.add(o("ShipperPrice", sh.path("ShipperPrice").asDouble(), "ShipperID", sh.path("ShipperID").asText(),
					"ShipperName", sh.path("ShipperName").asText(), "ShipperDesc", sh.path("ShipperDesc").asText()));
		}
		for (JsonNode p : s.seed.path("payments")) {
			payments.add(pick(p, "PaymentTypeID", "PaymentTypeName", "PaymentTypeDesc", "IconURL", "paymentPrice"));
		}
		List<JsonNode> coupons = new ArrayList<JsonNode>(), vouchers = new ArrayList<JsonNode>();
		if (user != null) {
			for (JsonNode c : user.path("coupons")) {
				JsonNode t = s.accounts.type(c);
				if (s.accounts.usable(c) && t.path("RequiredConsumeAmount").asDouble() <= goods - discount && goods > 0) {
					coupons.add(o("ID", c.path("ID").asText(), "TypeID", t.path("ID").asText(), "OrderID", "0", "cType",
							o("ID", t.path("ID").asText(), "Name", t.path("Name").asText(), "Description",
									t.path("Description").asText(), "RequiredConsumeAmount",
									t.path("RequiredConsumeAmount").asText(), "Amount", t.path("Amount").asText(),
									"ActiveStatus", "1", "ActiveStatusStr", "有效"),
							"UseTimeStr", "", "Used", "0", "Expired", false, "ValidStr", "可使用", "ExpirationDateStr",
							c.path("ExpirationDate").asText()));
				}
			}
			for (JsonNode v : user.path("vouchers")) {
				if (Accounts.usableVoucher(v) && v.path("LeastSoAmount").asDouble() <= goods - discount && goods > 0) {
					vouchers.add(o("VoucherType", txt(v, "VoucherType"), "VoucherTypeDesc", txt(v, "VoucherTypeDesc"),
							"VoucherDesc", txt(v, "VoucherDesc"), "ChannelID", v.path("ChannelID").asText(),
							"LeastSoAmount", v.path("LeastSoAmount").asDouble(), "VoucherTotalAmount",
							v.path("balance").asDouble(), "ChannelName", txt(v, "ChannelName"), "StartAveDateS",
							txt(v, "StartAveDateS"), "EndAveDateS", txt(v, "EndAveDateS"), "VoucherAccountID",
							v.path("VoucherAccountID").asText(), "UniqueFlag", txt(v, "UniqueFlag"), "VoucherAvail", "1",
							"ActiveFlag", "Y"));
				}
			}
		}
		List<JsonNode> headers = new ArrayList<JsonNode>();
		if (!lines.isEmpty()) {
			headers.add(o("OrderLines", lines));
		}
		return ok("LoyaltyGroupID", user == null ? "0" : user.path("LoyaltyGroupID").asText(), "address",
				address == null ? o("ID", 0) : s.accounts.address(address, user == null ? "0" : user.path("MemberID").asText()),
				"orderheaders", headers, "productsamount", goods, "discountamount", discount, "shippingfee",
				lines.isEmpty() ? 0.0 : chosen.path("ShipperPrice").asDouble(), "coupons", coupons, "shipper", shippers,
				"payment", payments, "cannotbuy", cannot, "vouchers", vouchers);
	}

	/** OrderLine of the checkout preview. */
	private ObjectNode orderLine(Sku k, int qty, String headerId, int n) {
		JsonNode p = k.product;
		return o("OrderHeaderID", headerId, "OrderLineID", String.valueOf(n), "GiftsList", new ArrayList<JsonNode>(),
				"InventoryItemID", String.valueOf(k.id), "ProductName", p.path("ProductName").asText(), "Color",
				k.color.path("Color").asText(), "ColorCN", k.color.path("ColorCN").asText(), "Size",
				k.size.path("Size").asText(), "SizeCN", k.size.path("SizeCN").asText(), "ImageFilename",
				k.color.path("Image").asText(), "SKN", p.path("SKN").asText(), "SKU", s.skuCode(k), "BasePrice",
				p.path("BasePrice").asDouble(), "WebPrice", price(k), "WarehouseID",
				s.seed.path("warehouse").path("WarehouseID").asText(), "QTY", qty, "FinalPrice", price(k), "ItemBasePoint",
				p.path("ItemBasePoint").asInt(), "ProductType", "1", "ProductTypeDBCN", "普通商品", "GPWPID", "",
				"TotalPrice", price(k) * qty, "GiftDesc", txt(p, "GiftDesc"));
	}

	// ---------- order ----------

	ObjectNode add(Q q, boolean quick) {
		ObjectNode user = s.user(q.get("uid", "userid"));
		if (user == null && !quick) {
			return fail("请先登录");
		}
		List<String> bad = new ArrayList<String>();
		Map<Integer, Integer> items = items(q.get("pidarray"), bad);
		if (!bad.isEmpty() || items.isEmpty()) {
			return fail(bad.isEmpty() ? "购物车是空的" : "商品不存在：" + bad.get(0));
		}
		String addressId = q.get("addressid");
		ObjectNode address;
		if (user != null && !"-1".equals(addressId)) {
			address = userAddress(user, addressId);
		} else {
			address = conditionsAddress(q.get("conditions"));
		}
		if (address == null) {
			return fail("请选择收货地址");
		}
		String city = city(address);
		double goods = 0;
		for (Map.Entry<Integer, Integer> e : items.entrySet()) {
			Sku k = s.skus.get(e.getKey());
			if (s.stock(k, city) < e.getValue()) {
				return fail(k.product.path("ProductName").asText() + " 库存不足");
			}
			goods += price(k) * e.getValue();
		}
		double discount = promote(goods, new ArrayList<JsonNode>());
		JsonNode shipper = shipper(q.get("shipperid")), payment = payment(q.get("payid"));
		if (shipper == null || payment == null) {
			return fail(shipper == null ? "请选择配送方式" : "请选择支付方式");
		}
		ObjectNode coupon = null;
		double couponAmount = 0;
		if (q.get("couponid") != null) {
			for (JsonNode c : user == null ? s.seed.path("none") : user.path("coupons")) {
				if (c.path("ID").asText().equals(q.get("couponid")) && s.accounts.usable(c)
						&& s.accounts.type(c).path("RequiredConsumeAmount").asDouble() <= goods - discount) {
					coupon = (ObjectNode) c;
					couponAmount = s.accounts.type(c).path("Amount").asDouble();
				}
			}
			if (coupon == null) {
				return fail("优惠券不可用");
			}
		}
		List<ObjectNode> vouchers = new ArrayList<ObjectNode>();
		if (q.get("voucherids") != null) {
			for (String id : q.get("voucherids").split(",")) {
				ObjectNode found = null;
				for (JsonNode v : user == null ? s.seed.path("none") : user.path("vouchers")) {
					if (v.path("VoucherAccountID").asText().equals(id.trim()) && Accounts.usableVoucher(v)
							&& v.path("LeastSoAmount").asDouble() <= goods - discount) {
						found = (ObjectNode) v;
					}
				}
				if (found == null) {
					return fail("抵用券不可用");
				}
				vouchers.add(found);
			}
		}
		double fee = shipper.path("ShipperPrice").asDouble();
		double rest = Math.max(0, goods - discount - couponAmount);
		double[] used = new double[vouchers.size()];
		for (int i = 0; i < used.length; i++) {
			used[i] = Math.min(rest, vouchers.get(i).path("balance").asDouble());
			rest -= used[i];
		}
		// the amount to pay is the server's own, by the confirm screens' rule (goods - discount - coupon - vouchers;
		// the shipping fee stays apart): the app's totalamount is not trusted
		double toPay = rest;

		// commit
		int id = s.seed.path("firstOrderId").asInt() + s.orders.size();
		List<JsonNode> lines = new ArrayList<JsonNode>();
		for (Map.Entry<Integer, Integer> e : items.entrySet()) {
			Sku k = s.skus.get(e.getKey());
			s.takeStock(k, city, e.getValue());
			lines.add(listLine(k, e.getValue(), id, lines.size() + 1));
		}
		if (coupon != null) {
			coupon.put("Used", 1);
			coupon.put("OrderID", id);
			coupon.put("UseTimeStr", ShopServer.now());
		}
		for (int i = 0; i < used.length; i++) {
			vouchers.get(i).put("balance", vouchers.get(i).path("balance").asDouble() - used[i]);
		}
		JsonNode first = s.skus.get(items.keySet().iterator().next()).product;
		int count = 0;
		for (int n : items.values()) {
			count += n;
		}
		ObjectNode order = o("AmountToPay", (int) Math.round(toPay), "Consignee", address.path("Addressee").asText(),
				"CreateDateStr", ShopServer.now(), "MemberID", user == null ? 0 : user.path("MemberID").asInt(),
				"OrderHeaderID", id, "OrderLines", lines, "OrderMainImg", lines.get(0).path("ImageFilename").asText(),
				"OrderName", first.path("ProductName").asText() + (count > 1 ? " 等" + count + "件" : ""), "OrderStatusID", 1,
				"OrderStatusName", "待发货", "ParentOrderHeaderID", 0, "PaymentTypeID",
				payment.path("PaymentTypeID").asInt(), "PaymentTypeName", payment.path("PaymentTypeName").asText(),
				"ShipperID", shipper.path("ShipperID").asInt(), "ShipperName", shipper.path("ShipperName").asText(),
				"ShippingFee", (int) Math.round(fee));
		s.orders.add(order);
		System.out.println("Order " + id + " for member " + order.path("MemberID").asInt() + ": " + q.get("pidarray")
				+ ", to pay " + money(toPay) + (q.get("invoicetitle") == null ? "" : ", invoice " + q.get("invoicetitle")));
		return ok("mainheaderid", String.valueOf(id));
	}

	/** OrderLines of the order list. */
	private ObjectNode listLine(Sku k, int qty, int headerId, int n) {
		JsonNode p = k.product;
		int price = (int) Math.round(price(k));
		return o("BasePrice", p.path("BasePrice").asInt(), "Color", k.color.path("Color").asText(), "ColorCN",
				k.color.path("ColorCN").asText(), "FinalPrice", price, "GPWPID", 0, "GiftDesc", txt(p, "GiftDesc"),
				"GiftsList", new ArrayList<JsonNode>(), "ImageFilename", k.color.path("Image").asText(), "InventoryItemID",
				k.id, "ItemBasePoint", p.path("ItemBasePoint").asInt(), "OrderHeaderID", headerId, "OrderLineID",
				headerId + "-" + n, "ProductName", p.path("ProductName").asText(), "ProductType", "1", "ProductTypeDBCN",
				"普通商品", "QTY", qty, "SKN", p.path("SKN").asText(), "SKU", s.skuCode(k), "Size",
				k.size.path("Size").asText(), "SizeCN", k.size.path("SizeCN").asText(), "TotalPrice", price * qty,
				"WarehouseID", s.seed.path("warehouse").path("WarehouseID").asInt(), "WebPrice", price(k));
	}

	ObjectNode list(Q q) {
		ObjectNode user = s.user(q.get("uid", "userid"));
		if (user == null) {
			return fail("请先登录");
		}
		List<JsonNode> mine = new ArrayList<JsonNode>();
		for (ObjectNode order : s.orders) {
			if (order.path("MemberID").asInt() == user.path("MemberID").asInt()) {
				mine.add(order);
			}
		}
		Collections.reverse(mine);
		int size = Math.max(1, toInt(q.get("s"), 10));
		return ok("data", ShopServer.page(mine, q, 10), "datacount", mine.size(), "maxpage", (mine.size() + size - 1) / size);
	}
}
