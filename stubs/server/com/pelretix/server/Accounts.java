/*
 * Stand-in for the shop backend, which can't be had here: the account side (register with an SMS
 * code, log in, user info, forgotten password, TV-member upgrade) and each user's own lists
 * (addresses, favourites, coupons, point vouchers, questions) and the shake. See ShopServer.
 */
package com.pelretix.server;

import static com.pelretix.server.ShopServer.fail;
import static com.pelretix.server.ShopServer.o;
import static com.pelretix.server.ShopServer.ok;
import static com.pelretix.server.ShopServer.page;
import static com.pelretix.server.ShopServer.str;
import static com.pelretix.server.ShopServer.toInt;
import static com.pelretix.server.ShopServer.txt;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.ObjectNode;

import com.pelretix.server.ShopServer.Q;
import com.pelretix.server.ShopServer.Sku;

class Accounts {

	private final ShopServer s;

	Accounts(ShopServer s) {
		this.s = s;
	}

	// ---------- codes ----------

	private void sendCode(String to) {
		String code = String.format("%06d", s.random.nextInt(1000000));
		s.codes.put(to, code);
		System.out.println((to.contains("@") ? "Mail to " : "SMS to ") + to + ": " + code);
	}

	/** null when the code is right, else the message. */
	private String checkCode(String to, String code) {
		if (code == null) {
			return "请输入验证码";
		}
		if (to == null || !code.equals(s.codes.get(to))) {
			return "验证码错误";
		}
		return null;
	}

	private static boolean isMobile(String m) {
		return m != null && m.matches("1\\d{10}");
	}

	private static boolean goodPassword(String p) {
		return p != null && p.length() >= 6 && p.length() <= 20;
	}

	private ObjectNode byMobile(String mobile) {
		for (JsonNode u : s.seed.path("users")) {
			if (mobile != null && u.path("Mobile").asText().equals(mobile)) {
				return (ObjectNode) u;
			}
		}
		return null;
	}

	private ObjectNode byLogin(String name) {
		for (JsonNode u : s.seed.path("users")) {
			if (name.equalsIgnoreCase(u.path("Loginname").asText()) || name.equals(u.path("Mobile").asText())
					|| (!txt(u, "EMail").isEmpty() && name.equalsIgnoreCase(u.path("EMail").asText()))) {
				return (ObjectNode) u;
			}
		}
		return null;
	}

	/** The user named by the first of those params that is set, else by the base userid. */
	private ObjectNode who(Q q, String param) {
		String id = q.get(param, "userid");
		return s.user(id);
	}

	// ---------- account ----------

	ObjectNode login(Q q) {
		String uid = q.get("uid"), pwd = q.get("pwd");
		if (uid == null || pwd == null) {
			return fail("请输入用户名和密码");
		}
		ObjectNode u = byLogin(uid);
		if (u != null && str(u, "password") == null) {
			return fail("您是电视购物会员，请先升级为APP会员");
		}
		if (u == null || !pwd.equals(str(u, "password"))) {
			return fail("用户名或密码错误");
		}
		return ok("data", profile(u));
	}

	ObjectNode registerCode(Q q) {
		String mobile = q.get("mobile");
		if (!isMobile(mobile)) {
			return fail("请输入正确的手机号");
		}
		ObjectNode u = byMobile(mobile);
		if (u != null) {
			return fail(str(u, "password") == null ? "该手机号已是电视购物会员，请选择会员升级" : "该手机号已注册");
		}
		sendCode(mobile);
		return ok();
	}

	ObjectNode register(Q q) {
		String mobile = q.get("mobile", "uid"), uid = q.get("uid", "mobile"), pwd = q.get("pwd"), email = q.get("email");
		if (!isMobile(mobile)) {
			return fail("请输入正确的手机号");
		}
		if (byMobile(mobile) != null) {
			return fail("该手机号已注册");
		}
		if (!goodPassword(pwd)) {
			return fail("请输入6到20位的密码");
		}
		String bad = checkCode(mobile, q.get("vcode"));
		if (bad != null) {
			return fail(bad);
		}
		if (byLogin(uid) != null || (email != null && byLogin(email) != null)) {
			return fail(byLogin(uid) != null ? "该用户名已被使用" : "该邮箱已被使用");
		}
		long id = 1000;
		for (JsonNode u : s.seed.path("users")) {
			id = Math.max(id, u.path("MemberID").asLong());
		}
		ObjectNode u = ((ArrayNode) s.seed.path("users")).addObject();
		ShopServer.put(u, "MemberID", id + 1);
		for (String k : new String[] { "Birth", "Gender", "Province", "City", "District", "Town", "HomeAddr", "HomeTel" }) {
			u.put(k, "");
		}
		u.put("Loginname", uid);
		u.put("Username", uid);
		u.put("ShowName", uid);
		u.put("Mobile", mobile);
		u.put("EMail", email == null ? "" : email);
		u.put("password", pwd);
		u.put("ProvinceID", 0);
		u.put("LoyaltyGroupID", 1);
		for (String k : new String[] { "addresses", "coupons", "vouchers", "questions", "favourites" }) {
			u.putArray(k);
		}
		s.codes.remove(mobile);
		return ok();
	}

	ObjectNode tvCode(Q q) {
		String mobile = q.get("mobile");
		ObjectNode u = byMobile(mobile);
		if (u == null) {
			return fail("未找到该手机号的电视购物会员");
		}
		if (str(u, "password") != null) {
			return fail("该手机号已注册，请直接登录");
		}
		sendCode(mobile);
		return ok("uname", u.path("Username").asText());
	}

	ObjectNode tvUpgrade(Q q) {
		String mobile = q.get("mobile"), uname = q.get("uname"), pwd = q.get("pwd");
		ObjectNode u = byMobile(mobile);
		if (u == null || str(u, "password") != null) {
			return fail(u == null ? "未找到该手机号的电视购物会员" : "该手机号已注册，请直接登录");
		}
		if (uname != null && !uname.equals(u.path("Username").asText())) {
			return fail("会员姓名不符");
		}
		if (!goodPassword(pwd)) {
			return fail("请输入6到20位的密码");
		}
		String bad = checkCode(mobile, q.get("vcode"));
		if (bad != null) {
			return fail(bad);
		}
		u.put("password", pwd);
		s.codes.remove(mobile);
		return ok();
	}

	ObjectNode forgot(Q q) {
		String to = q.get("emailphone");
		ObjectNode u = to == null ? null : byLogin(to);
		if (u == null || !(to.equals(u.path("Mobile").asText()) || to.equalsIgnoreCase(u.path("EMail").asText()))) {
			return fail("该手机号或邮箱未注册");
		}
		sendCode(to);
		return ok("userid", u.path("MemberID").asText());
	}

	ObjectNode reset(Q q) {
		String to = q.get("emailphone"), pwd = q.get("newpwd");
		ObjectNode u = s.user(q.get("userid"));
		ObjectNode byTo = to == null ? null : byLogin(to);
		if (u == null) {
			u = byTo;
		}
		if (u == null || (byTo != null && byTo != u)) {
			return fail("账号信息不符");
		}
		if (to == null) {
			to = "2".equals(q.get("infotype")) ? u.path("EMail").asText() : u.path("Mobile").asText();
		}
		String bad = checkCode(to, q.get("vcode"));
		if (bad != null) {
			return fail(bad);
		}
		if (!goodPassword(pwd)) {
			return fail("请输入6到20位的密码");
		}
		u.put("password", pwd);
		s.codes.remove(to);
		return ok();
	}

	ObjectNode userInfo(Q q) {
		ObjectNode u = who(q, "ucode");
		return u == null ? fail("用户不存在") : ok("data", profile(u));
	}

	/** UserData / UserInfoData with live counts. */
	ObjectNode profile(ObjectNode u) {
		int waiting = 0;
		for (ObjectNode order : s.orders) {
			if (order.path("MemberID").asInt() == u.path("MemberID").asInt() && order.path("OrderStatusID").asInt() == 1) {
				waiting++;
			}
		}
		int unread = 0;
		for (JsonNode qu : u.path("questions")) {
			unread += "Y".equals(qu.path("ReplyFlag").asText()) ? 1 : 0;
		}
		int coupons = 0, vouchers = 0;
		for (JsonNode c : u.path("coupons")) {
			coupons += usable(c) ? type(c).path("Amount").asInt() : 0;
		}
		for (JsonNode v : u.path("vouchers")) {
			vouchers += usableVoucher(v) ? v.path("balance").asInt() : 0;
		}
		return o("Birth", txt(u, "Birth"), "BlackListLag", 0, "City", txt(u, "City"), "CouponIntegrationTotalAmount",
				coupons + vouchers, "CouponTotalAmount", coupons, "DeliveryAddressCount", u.path("addresses").size(),
				"District", txt(u, "District"), "EMail", txt(u, "EMail"), "Gender", txt(u, "Gender"), "HomeAddr",
				txt(u, "HomeAddr"), "HomeTel", txt(u, "HomeTel"), "IntegrationTotalAmount", vouchers, "Loginname",
				txt(u, "Loginname"), "LoyaltyGroupID", u.path("LoyaltyGroupID").asInt(), "MemberID",
				u.path("MemberID").asInt(), "Mobile", txt(u, "Mobile"), "MyFavoritesProCount", u.path("favourites").size(),
				"MyMsgCount", unread, "MyQuestionCount", u.path("questions").size(), "Province", txt(u, "Province"),
				"ProvinceID", u.path("ProvinceID").asInt(), "ShowName", txt(u, "ShowName"), "Town", txt(u, "Town"),
				"Username", txt(u, "Username"), "WaitingDeliveryOrderCount", waiting);
	}

	// ---------- addresses ----------

	/** AddressListData / ChangeconsigneeAddress of a stored address (names from the region ids). */
	ObjectNode address(JsonNode a, String customerId) {
		JsonNode st = s.states.get(a.path("ProvinceID").asText()), c = s.cities.get(a.path("CityID").asText()),
				d = s.districts.get(a.path("DistrictID").asText());
		return o("Addressee", txt(a, "Addressee"), "AddresseeGender", txt(a, "AddresseeGender"), "CityID",
				a.path("CityID").asInt(), "CustomerID", customerId, "DeliveryAddress", txt(a, "DeliveryAddress"),
				"DeliveryCity", c == null ? "" : c.path("CityName").asText(), "DeliveryDistrict",
				d == null ? "" : d.path("DistrictName").asText(), "DeliveryProvince",
				st == null ? "" : st.path("StateName").asText(), "DeliveryStreet", "", "DeliveryTown", "", "DistrictID",
				a.path("DistrictID").asInt(), "ID", a.path("ID").asInt(), "Mobile", txt(a, "Mobile"), "PhoneNo",
				txt(a, "PhoneNo"), "ProvinceID", a.path("ProvinceID").asInt(), "StreetID", 0, "TownID", 0, "ZipCode",
				txt(a, "ZipCode"));
	}

	ObjectNode addressList(Q q) {
		ObjectNode u = who(q, "ucode");
		if (u == null) {
			return fail("请先登录");
		}
		List<JsonNode> l = new ArrayList<JsonNode>();
		for (JsonNode a : page(ShopServer.list(u.path("addresses")), q, 10)) {
			l.add(address(a, u.path("MemberID").asText()));
		}
		return ok("data", l);
	}

	/** Fills an address from name,gender,zipcode,province,city,district,address,mobile; null when fine. */
	private String fill(ObjectNode a, Q q) {
		String name = q.get("name"), mobile = q.get("mobile"), text = q.get("address");
		String province = q.get("province"), city = q.get("city"), district = q.get("district");
		if (name == null || text == null) {
			return "请填写收货人和详细地址";
		}
		if (!isMobile(mobile)) {
			return "请输入正确的手机号";
		}
		JsonNode c = city == null ? null : s.cities.get(city);
		if (province == null || !s.states.containsKey(province) || c == null || !c.path("StateID").asText().equals(province)) {
			return "请选择省份和城市";
		}
		if (district != null && !"0".equals(district)
				&& (!s.districts.containsKey(district) || !s.districts.get(district).path("CityID").asText().equals(city))) {
			return "请选择正确的区县";
		}
		a.put("Addressee", name);
		a.put("AddresseeGender", "F".equalsIgnoreCase(q.get("gender")) ? "F" : "M");
		a.put("ZipCode", q.get("zipcode") == null ? "" : q.get("zipcode"));
		a.put("ProvinceID", toInt(province, 0));
		a.put("CityID", toInt(city, 0));
		a.put("DistrictID", toInt(district, 0));
		a.put("DeliveryAddress", text);
		a.put("Mobile", mobile);
		a.put("PhoneNo", "");
		return null;
	}

	ObjectNode addressAdd(Q q) {
		ObjectNode u = who(q, "ucode");
		if (u == null) {
			return fail("请先登录");
		}
		ObjectNode a = o("ID", s.nextId);
		String bad = fill(a, q);
		if (bad != null) {
			return fail(bad);
		}
		s.nextId++;
		((ArrayNode) u.path("addresses")).add(a);
		return ok("AddressID", a.path("ID").asText());
	}

	/** The stored address with that id, with its owner in owner[0]; only the base userid's own. */
	private ObjectNode findAddress(String id, String userid, ObjectNode[] owner) {
		for (JsonNode u : s.seed.path("users")) {
			if (userid != null && !u.path("MemberID").asText().equals(userid)) {
				continue;
			}
			for (JsonNode a : u.path("addresses")) {
				if (a.path("ID").asText().equals(id)) {
					owner[0] = (ObjectNode) u;
					return (ObjectNode) a;
				}
			}
		}
		return null;
	}

	ObjectNode addressModify(Q q) {
		ObjectNode[] owner = new ObjectNode[1];
		ObjectNode a = findAddress(q.get("id"), q.get("userid"), owner);
		if (a == null) {
			return fail("地址不存在");
		}
		ObjectNode copy = ShopServer.o();
		String bad = fill(copy, q);
		if (bad != null) {
			return fail(bad);
		}
		a.putAll(copy);
		return ok("AddressID", a.path("ID").asText());
	}

	ObjectNode addressDelete(Q q) {
		ObjectNode[] owner = new ObjectNode[1];
		ObjectNode a = findAddress(q.get("aid"), q.get("userid"), owner);
		if (a == null) {
			return fail("地址不存在");
		}
		Iterator<JsonNode> it = owner[0].path("addresses").iterator();
		while (it.hasNext()) {
			if (it.next() == a) {
				it.remove();
			}
		}
		return ok();
	}

	// ---------- favourites ----------

	ObjectNode collectAdd(Q q) {
		ObjectNode u = who(q, "ucode");
		ObjectNode p = s.product(q.get("itemid"));
		if (u == null || p == null) {
			return fail(u == null ? "请先登录" : "商品不存在");
		}
		for (JsonNode f : u.path("favourites")) {
			if (f.path("skn").asText().equals(p.path("SKN").asText())) {
				return ok();
			}
		}
		((ArrayNode) u.path("favourites")).add(o("skn", p.path("SKN").asText(), "itemid", q.get("itemid")));
		return ok();
	}

	ObjectNode collectDelete(Q q) {
		ObjectNode u = who(q, "ucode");
		ObjectNode p = s.product(q.get("itemid"));
		if (u == null || p == null) {
			return fail(u == null ? "请先登录" : "商品不存在");
		}
		Iterator<JsonNode> it = u.path("favourites").iterator();
		while (it.hasNext()) {
			if (it.next().path("skn").asText().equals(p.path("SKN").asText())) {
				it.remove();
			}
		}
		return ok();
	}

	ObjectNode collectList(Q q) {
		ObjectNode u = who(q, "ucode");
		if (u == null) {
			return fail("请先登录");
		}
		List<JsonNode> l = new ArrayList<JsonNode>();
		for (JsonNode f : page(ShopServer.list(u.path("favourites")), q, 10)) {
			JsonNode p = s.products.get(f.path("skn").asText());
			Sku k = s.sku(f.path("itemid").asText());
			l.add(o("imagepath", k.color.path("Image").asText(), "itemid", f.path("itemid").asText(), "productname",
					p.path("ProductName").asText(), "skn", p.path("SKN").asText(), "webprice",
					ShopServer.money(p.path("WebPrice").asDouble()), "GiftFlag",
					Catalogue.flag(!txt(p, "GiftDesc").isEmpty()), "NewFlag", txt(p, "NewFlag"), "ProductPoint",
					txt(p, "ProductPoint"), "SpecialOfferFlag", txt(p, "SpecialOfferFlag")));
		}
		return ok("data", l);
	}

	// ---------- coupons and vouchers ----------

	JsonNode type(JsonNode coupon) {
		for (JsonNode t : s.seed.path("couponTypes")) {
			if (t.path("ID").asInt() == coupon.path("TypeID").asInt()) {
				return t;
			}
		}
		return s.seed.path("couponTypes").path(0);
	}

	static boolean expired(String date) {
		return !date.isEmpty() && date.compareTo(LocalDate.now().toString()) < 0;
	}

	boolean usable(JsonNode c) {
		return c.path("Used").asInt() == 0 && !expired(c.path("ExpirationDate").asText());
	}

	static boolean usableVoucher(JsonNode v) {
		return v.path("balance").asDouble() > 0 && !expired(v.path("EndAveDateS").asText());
	}

	ObjectNode coupons(Q q) {
		ObjectNode u = who(q, "ucode");
		if (u == null) {
			return fail("请先登录");
		}
		List<JsonNode> all = ShopServer.list(u.path("coupons"));
		java.util.Collections.reverse(all);
		List<JsonNode> l = new ArrayList<JsonNode>();
		for (JsonNode c : page(all, q, 10)) {
			JsonNode t = type(c);
			boolean exp = expired(c.path("ExpirationDate").asText());
			int used = c.path("Used").asInt();
			l.add(o("ExpirationDateStr", c.path("ExpirationDate").asText(), "Expired", exp, "ID", c.path("ID").asInt(),
					"IsValid", used == 0 && !exp, "OrderID", c.path("OrderID").asInt(), "TypeID", t.path("ID").asInt(),
					"UseTimeStr", txt(c, "UseTimeStr"), "Used", used, "ValidStr", used == 1 ? "已使用" : exp ? "已过期" : "可使用",
					"cType", o("ActiveStatus", 1, "ActiveStatusStr", "有效", "Amount", t.path("Amount").asInt(),
							"Description", t.path("Description").asText(), "ID", t.path("ID").asInt(), "Name",
							t.path("Name").asText(), "RequiredConsumeAmount", t.path("RequiredConsumeAmount").asInt())));
		}
		int size = Math.max(1, toInt(q.get("s"), 10));
		return ok("data", l, "dataCount", all.size(), "maxpage", (all.size() + size - 1) / size);
	}

	ObjectNode vouchers(Q q) {
		ObjectNode u = who(q, "ucode");
		if (u == null) {
			return fail("请先登录");
		}
		List<JsonNode> l = new ArrayList<JsonNode>();
		for (JsonNode v : page(ShopServer.list(u.path("vouchers")), q, 10)) {
			l.add(o("ActiveFlag", usableVoucher(v), "ChannelID", v.path("ChannelID").asInt(), "ChannelName",
					txt(v, "ChannelName"), "EndAveDateS", txt(v, "EndAveDateS"), "LeastSoAmount",
					v.path("LeastSoAmount").asInt(), "StartAveDateS", txt(v, "StartAveDateS"), "UniqueFlag",
					txt(v, "UniqueFlag"), "VoucherAccountID", v.path("VoucherAccountID").asInt(), "VoucherAllTotalAmount",
					v.path("amount").asInt(), "VoucherAvail", usableVoucher(v) ? 1 : 0, "VoucherDesc", txt(v, "VoucherDesc"),
					"VoucherTotalAmount", (int) Math.round(v.path("balance").asDouble()), "VoucherType",
					txt(v, "VoucherType"), "VoucherTypeDesc", txt(v, "VoucherTypeDesc")));
		}
		return ok("data", l);
	}

	// ---------- questions ----------

	ObjectNode questions(Q q) {
		ObjectNode u = who(q, "ucode");
		if (u == null) {
			return fail("请先登录");
		}
		List<JsonNode> all = ShopServer.list(u.path("questions"));
		java.util.Collections.reverse(all);
		List<JsonNode> l = new ArrayList<JsonNode>();
		for (JsonNode qu : page(all, q, 10)) {
			ObjectNode n = ShopServer.pick(qu, "Content", "CreateDateStr", "QuestionID", "QuestionType", "Reply",
					"ReplyFlag", "Subject");
			n.put("CustomerName", u.path("ShowName").asText());
			l.add(n);
		}
		return ok("data", l);
	}

	ObjectNode questionAdd(Q q) {
		ObjectNode u = who(q, "ucode");
		String content = q.get("content"), type = q.get("type") == null ? "1" : q.get("type");
		// feedback (type "2") may come from a guest: the app sends it with no ucode
		if (u == null && !"2".equals(type)) {
			return fail("请先登录");
		}
		if (content == null) {
			return fail("请输入内容");
		}
		String subject = q.get("subject") != null ? q.get("subject") : "2".equals(type) ? "意见反馈" : "咨询";
		if (u == null) {
			System.out.println("Feedback from a guest: " + subject + ": " + content);
			return ok();
		}
		((ArrayNode) u.path("questions")).add(o("QuestionID", s.nextId++, "Subject", subject, "Content", content,
				"QuestionType", type, "CreateDateStr", ShopServer.now(), "Reply", "", "ReplyFlag", "N"));
		return ok();
	}

	// ---------- shake ----------

	private int shakesLeft(ObjectNode u) {
		return Math.max(0, s.seed.path("shakesPerDay").asInt() - u.path("shakes").path(ShopServer.today()).asInt());
	}

	ObjectNode shakesLeft(Q q) {
		ObjectNode u = who(q, "memberid");
		return u == null ? fail("请先登录") : ok("data", shakesLeft(u));
	}

	ObjectNode shake(Q q) {
		ObjectNode u = who(q, "memberid");
		if (u == null) {
			return fail("请先登录");
		}
		if (shakesLeft(u) <= 0) {
			return fail("今天的摇一摇次数已用完，明天再来吧");
		}
		ObjectNode used = u.with("shakes");
		used.put(ShopServer.today(), used.path(ShopServer.today()).asInt() + 1);
		int total = 0;
		for (JsonNode p : s.seed.path("prizes")) {
			total += p.path("is_active").asInt() == 1 ? p.path("probability").asInt() : 0;
		}
		int r = s.random.nextInt(Math.max(1, total));
		JsonNode prize = null;
		for (JsonNode p : s.seed.path("prizes")) {
			if (p.path("is_active").asInt() == 1 && (r -= p.path("probability").asInt()) < 0) {
				prize = p;
				break;
			}
		}
		ObjectNode data = prize == null ? null
				: ShopServer.pick(prize, "CouponTypeID", "ID", "is_active", "prize_amount", "prize_index", "prize_name", "probability");
		if (prize != null && prize.path("CouponTypeID").asInt() > 0) {
			((ArrayNode) u.path("coupons")).add(o("ID", s.nextId++, "TypeID", prize.path("CouponTypeID").asInt(),
					"ExpirationDate", LocalDate.now().plusDays(30).toString(), "Used", 0, "OrderID", 0, "UseTimeStr", ""));
			String share = String.format(s.seed.path("shareText").asText(), prize.path("prize_amount").asInt());
			return ok("winning", true, "share", share, "data", data, "number", shakesLeft(u));
		}
		List<JsonNode> inStock = new ArrayList<JsonNode>();
		for (JsonNode p : s.products.values()) {
			if (s.stock(s.defaultSku(p), null) > 0) {
				inStock.add(p);
			}
		}
		JsonNode p = inStock.isEmpty() ? s.products.values().iterator().next() : inStock.get(s.random.nextInt(inStock.size()));
		return ok("winning", false, "data", data, "sku", s.catalogue.showData(p, s.defaultSku(p), false), "number",
				shakesLeft(u));
	}
}
