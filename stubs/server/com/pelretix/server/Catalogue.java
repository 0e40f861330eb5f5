/*
 * Stand-in for the shop backend, which can't be had here: the catalogue side (home content,
 * promotions, regions, categories, search, product detail, stock, TV, version check, plain pages).
 * See ShopServer for the rules.
 */
package com.pelretix.server;

import static com.pelretix.server.ShopServer.fail;
import static com.pelretix.server.ShopServer.list;
import static com.pelretix.server.ShopServer.money;
import static com.pelretix.server.ShopServer.o;
import static com.pelretix.server.ShopServer.ok;
import static com.pelretix.server.ShopServer.pick;
import static com.pelretix.server.ShopServer.toInt;
import static com.pelretix.server.ShopServer.txt;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.node.ObjectNode;

import com.pelretix.server.ShopServer.Q;
import com.pelretix.server.ShopServer.Sku;

class Catalogue {

	static final String[] INDEX_DATA = { "GroupName", "ImgPath", "Name", "Url", "SortId", "CategoryId", "BrandCode",
			"BrandImgPath" };

	private final ShopServer s;

	Catalogue(ShopServer s) {
		this.s = s;
	}

	// ---------- content ----------

	ObjectNode home() {
		JsonNode h = s.seed.path("home");
		ObjectNode data = o();
		for (String group : new String[] { "Banner", "Recommend", "Theme", "Brand" }) {
			List<JsonNode> l = new ArrayList<JsonNode>();
			for (JsonNode e : h.path(group)) {
				l.add(pick(e, INDEX_DATA));
			}
			ShopServer.put(data, group, l);
		}
		return ok("data", data);
	}

	ObjectNode fsh() {
		List<JsonNode> l = new ArrayList<JsonNode>();
		for (JsonNode e : s.seed.path("fsh")) {
			l.add(pick(e, "ImgPath", "Url"));
		}
		return ok("data", l);
	}

	// ---------- regions ----------

	ObjectNode states() {
		List<JsonNode> l = new ArrayList<JsonNode>();
		for (JsonNode st : s.states.values()) {
			l.add(pick(st, "StateID", "StateCode", "StateName", "StateNameShort", "SortID"));
		}
		return ok("data", l);
	}

	ObjectNode cities(Q q) {
		List<JsonNode> l = new ArrayList<JsonNode>();
		JsonNode st = s.states.get(String.valueOf(q.get("stateid")));
		if (st != null) {
			for (JsonNode c : st.path("cities")) {
				l.add(o("StateID", st.path("StateID").asText(), "StateNameShort", st.path("StateNameShort").asText(),
						"CityID", c.path("CityID").asText(), "CityCode", c.path("CityCode").asText(), "CityName",
						c.path("CityName").asText(), "ZipCode", c.path("ZipCode").asText()));
			}
		}
		return ok("data", l);
	}

	ObjectNode districts(Q q) {
		List<JsonNode> l = new ArrayList<JsonNode>();
		JsonNode c = s.cities.get(String.valueOf(q.get("cityid")));
		if (c != null) {
			for (JsonNode d : c.path("districts")) {
				l.add(pick(d, "CityID", "DistrictID", "DistrictName"));
			}
		}
		return ok("data", l);
	}

	// ---------- categories and search ----------

	ObjectNode categories(Q q) {
		String parent = q.get("parentcategorycode");
		if (parent == null) {
			parent = "100";
		}
		List<JsonNode> l = new ArrayList<JsonNode>();
		for (JsonNode c : s.categories.values()) {
			if (c.path("ParentCategory").asText().equals(parent)) {
				String code = c.path("CategoryCode").asText();
				l.add(o("CategoryCode", code, "CategoryName", c.path("CategoryName").asText(), "CategoryLevel",
						level(code), "CategoryIcon", txt(c, "CategoryIcon"), "ParentCategory", parent,
						"ProductCount", count(code)));
			}
		}
		return ok("data", l);
	}

	private int level(String code) {
		int l = 0;
		while (s.categories.containsKey(code)) {
			l++;
			code = s.categories.get(code).path("ParentCategory").asText();
		}
		return l;
	}

	private int count(String code) {
		int n = 0;
		for (JsonNode p : s.products.values()) {
			if (s.chain(p).contains(code)) {
				n++;
			}
		}
		return n;
	}

	ObjectNode search(Q q) {
		List<String> codes = new ArrayList<String>();
		if (q.get("path") != null) {
			for (String c : q.get("path").split("\\|")) {
				if (!c.trim().isEmpty() && !c.trim().equals("100")) {
					codes.add(c.trim());
				}
			}
		}
		String brand = q.get("brand");
		String keyword = q.get("keyword") == null ? null : q.get("keyword").toLowerCase();
		List<JsonNode> hits = new ArrayList<JsonNode>();
		for (JsonNode p : s.products.values()) {
			if (!s.chain(p).containsAll(codes)) {
				continue;
			}
			String brandCode = p.path("BrandCode").asText();
			if (brand != null && !brand.equalsIgnoreCase(brandCode) && !brand.equals(s.brandName(brandCode))) {
				continue;
			}
			if (keyword != null) {
				String text = (p.path("ProductName").asText() + " " + p.path("ProductPoint").asText() + " "
						+ p.path("DescCN").asText() + " " + s.brandName(brandCode) + " " + p.path("SKN").asText()).toLowerCase();
				boolean all = true;
				for (String w : keyword.split("\\s+")) {
					all &= text.contains(w);
				}
				if (!all) {
					continue;
				}
			}
			hits.add(p);
		}
		final String order = String.valueOf(q.get("order"));
		Comparator<JsonNode> by;
		if (order.equals("1")) {
			by = Comparator.comparingDouble(p -> p.path("WebPrice").asDouble());
		} else if (order.equals("2")) {
			by = Comparator.comparingInt(p -> p.path("SalesQty").asInt());
		} else if (order.equals("3")) {
			by = Comparator.comparing(p -> p.path("Created").asText());
		} else {
			by = Comparator.comparingInt(p -> s.defaultSku(p).id);
		}
		if (!"1".equals(q.get("asc"))) {
			by = by.reversed();
		}
		hits.sort(by.thenComparingInt(p -> s.defaultSku(p).id));

		// facets over every hit (not only this page)
		Map<String, Integer> brands = new LinkedHashMap<String, Integer>();
		Map<String, Map<String, Integer>> cats = new LinkedHashMap<String, Map<String, Integer>>();
		for (JsonNode c : s.categories.values()) {
			if (level(c.path("CategoryCode").asText()) == 1) {
				cats.put(c.path("CategoryCode").asText(), new LinkedHashMap<String, Integer>());
			}
		}
		for (JsonNode b : s.seed.path("brands")) {
			brands.put(b.path("BrandCode").asText(), 0);
		}
		for (JsonNode p : hits) {
			brands.merge(p.path("BrandCode").asText(), 1, Integer::sum);
			List<String> ch = s.chain(p);
			if (!ch.isEmpty()) {
				Map<String, Integer> sub = cats.get(ch.get(0));
				if (sub != null) {
					sub.merge(ch.size() > 1 ? ch.get(1) : ch.get(0), 1, Integer::sum);
				}
			}
		}
		List<JsonNode> brandFacets = new ArrayList<JsonNode>();
		for (Map.Entry<String, Integer> e : brands.entrySet()) {
			if (e.getValue() > 0) {
				brandFacets.add(o("BrandCode", e.getKey(), "BrandName", s.brandName(e.getKey()), "ProductCount",
						String.valueOf(e.getValue())));
			}
		}
		List<JsonNode> catFacets = new ArrayList<JsonNode>();
		List<JsonNode> top = new ArrayList<JsonNode>();
		int total = 0;
		for (Map.Entry<String, Map<String, Integer>> e : cats.entrySet()) {
			int n = 0;
			List<JsonNode> lv1 = new ArrayList<JsonNode>();
			for (Map.Entry<String, Integer> sub : e.getValue().entrySet()) {
				n += sub.getValue();
				lv1.add(o("Lv0Code", e.getKey(), "Lv1Code", sub.getKey(), "Lv1Name", s.categoryName(sub.getKey()),
						"Lv1Count", String.valueOf(sub.getValue())));
			}
			if (n > 0) {
				total += n;
				top.add(o("Lv0Code", "100", "Lv1Code", e.getKey(), "Lv1Name", s.categoryName(e.getKey()), "Lv1Count",
						String.valueOf(n)));
				catFacets.add(o("Lv0Code", e.getKey(), "Lv0Name", s.categoryName(e.getKey()), "Lv0Count",
						String.valueOf(n), "LV1Results", lv1));
			}
		}
		// the app's filter panel shows categories[0] only: with hits in several level-1 categories
		// that first entry is the root with those level-1 categories beneath it
		if (catFacets.size() != 1) {
			catFacets.add(0, o("Lv0Code", "100", "Lv0Name", "全部分类", "Lv0Count", String.valueOf(total), "LV1Results", top));
		}

		int from = 0;
		String lastpid = q.get("lastpid");
		if (lastpid != null) {
			from = hits.size();
			for (int i = 0; i < hits.size(); i++) {
				if (String.valueOf(s.defaultSku(hits.get(i)).id).equals(lastpid)) {
					from = i + 1;
				}
			}
		}
		int size = Math.max(1, toInt(q.get("s"), 6));
		List<JsonNode> page = new ArrayList<JsonNode>();
		for (JsonNode p : hits.subList(from, Math.min(hits.size(), from + size))) {
			page.add(searchProduct(p));
		}
		return ok("products", page, "categories", catFacets, "brands", brandFacets);
	}

	private ObjectNode searchProduct(JsonNode p) {
		Sku k = s.defaultSku(p);
		int avail = 0;
		for (JsonNode c : p.path("colors")) {
			for (JsonNode z : c.path("sizes")) {
				avail += s.stock(s.skus.get(z.path("InventoryItemID").asInt()), null);
			}
		}
		double web = p.path("WebPrice").asDouble(), base = p.path("BasePrice").asDouble();
		return o("InventoryItemID", String.valueOf(k.id), "SKN", p.path("SKN").asText(), "ProductName",
				p.path("ProductName").asText(), "WebPrice", money(web), "BasePrice", money(base), "ItemBasePoint",
				p.path("ItemBasePoint").asText(), "ImageFilename", k.color.path("Image").asText(), "PriceCut",
				money(base - web), "GiftFlag", flag(!txt(p, "GiftDesc").isEmpty()), "NewFlag", txt(p, "NewFlag"), "Color",
				k.color.path("ColorCN").asText(), "DescCN", txt(p, "DescCN"), "OversellingFlag", "N",
				"OversellingAmount", "0", "ShopID", "1", "SalesQty", p.path("SalesQty").asText(), "CommentCount",
				String.valueOf(p.path("Comments").size()), "AvailQTY", String.valueOf(avail), "CityID", "",
				"AwardItemIDs", "", "ProductPoint", txt(p, "ProductPoint"));
	}

	static String flag(boolean b) {
		return b ? "Y" : "N";
	}

	// ---------- product ----------

	ObjectNode show(Q q) {
		String pid = q.get("pid");
		ObjectNode p = s.product(pid);
		if (p == null) {
			return fail("商品不存在");
		}
		Sku sel = s.skus.containsKey(toInt(pid, -1)) && !s.products.containsKey(pid) ? s.skus.get(toInt(pid, -1)) : s.defaultSku(p);
		ObjectNode user = s.user(q.get("userid"));
		boolean favour = false;
		if (user != null) {
			for (JsonNode f : user.path("favourites")) {
				favour |= f.path("skn").asText().equals(p.path("SKN").asText());
			}
		}
		List<JsonNode> small = new ArrayList<JsonNode>(), big = new ArrayList<JsonNode>();
		for (JsonNode c : p.path("colors")) {
			String img = c.path("Image").asText();
			int slash = img.lastIndexOf('/', img.indexOf('?') < 0 ? img.length() : img.indexOf('?'));
			String folder = img.substring(0, slash + 1), file = img.substring(slash + 1);
			String sep = file.contains("?") ? "&" : "?";
			String isDefault = flag(c == sel.color);
			small.add(o("Color", c.path("Color").asText(), "DefaultFlag", isDefault, "ImageFilename",
					file + sep + "w=200&h=200", "ImageFolder", folder, "ImageSize", "200x200", "SKN", p.path("SKN").asText()));
			big.add(o("Color", c.path("Color").asText(), "DefaultFlag", isDefault, "ImageFilename",
					file + sep + "w=600&h=600", "ImageFolder", folder, "ImageSize", "600x600", "SKN", p.path("SKN").asText()));
		}
		List<JsonNode> rec = new ArrayList<JsonNode>();
		String lv1 = s.chain(p).isEmpty() ? "" : s.chain(p).get(0);
		for (JsonNode other : s.products.values()) {
			if (other != p && rec.size() < 4 && s.chain(other).contains(lv1)) {
				rec.add(recommended(other));
			}
		}
		String city = "1";
		JsonNode c = s.cities.get(city);
		JsonNode st = s.states.get(c.path("StateID").asText());
		ObjectNode cityNode = o("CityCode", c.path("CityCode").asText(), "CityID", toInt(city, 0), "CityName",
				c.path("CityName").asText(), "StateID", toInt(st.path("StateID").asText(), 0), "StateNameShort",
				st.path("StateNameShort").asText(), "ZipCode", c.path("ZipCode").asText());
		int grades = 0;
		for (JsonNode cm : p.path("Comments")) {
			grades += cm.path("ProductGrade").asInt();
		}
		int rating = p.path("Comments").size() == 0 ? 5 : Math.round((float) grades / p.path("Comments").size());
		String share = "我在风尚购物看中了「" + p.path("ProductName").asText() + "」，仅售￥"
				+ money(p.path("WebPrice").asDouble()) + "，" + s.url() + "page/product?pid=" + p.path("SKN").asText();
		return ok("data", showData(p, sel, favour), "smallimagelist", small, "bigimagelist", big, "city", cityNode,
				"rating", rating, "recommended", rec, "stock", stockList(sel, city), "share", share);
	}

	/** ShowAppData of a product with one SKU selected. */
	ObjectNode showData(JsonNode p, Sku sel, boolean favour) {
		List<JsonNode> colors = new ArrayList<JsonNode>();
		for (JsonNode c : p.path("colors")) {
			colors.add(o("Color", c.path("Color").asText(), "ColorCN", c.path("ColorCN").asText(), "SizeList", sizes(c)));
		}
		String[] lv = levels(p);
		String sku = s.skuCode(sel);
		return o("AppWebDescriptionURL", s.url() + "page/product?pid=" + p.path("SKN").asText(), "AskCount",
				p.path("Questions").size(), "AvailQTY", s.stock(sel, "1"), "BasePrice", p.path("BasePrice").asInt(),
				"BrandCode", p.path("BrandCode").asText(), "BrandName", s.brandName(p.path("BrandCode").asText()), "Color",
				sel.color.path("Color").asText(), "ColorCN", sel.color.path("ColorCN").asText(), "ColorList", colors,
				"CommentCount", p.path("Comments").size(), "Comments", list(p.path("Comments")), "DefaultImageFilename",
				s.defaultSku(p).color.path("Image").asText(), "DescCN", txt(p, "DescCN"), "GiftDesc", txt(p, "GiftDesc"),
				"GiftFlag", flag(!txt(p, "GiftDesc").isEmpty()), "GiftsList", new ArrayList<JsonNode>(), "FavorFlag",
				flag(favour), "ImageFilename", sel.color.path("Image").asText(), "ImageList", new ArrayList<JsonNode>(),
				"InventoryItemID", sel.id, "ItemBasePoint", p.path("ItemBasePoint").asInt(), "ItemModel", txt(p, "ItemModel"),
				"ItemType", "1", "Level0Code", lv[0], "Level0Desc", lv[1], "Level1Code", lv[2], "Level1Desc", lv[3],
				"Level2Code", lv[4], "Level2Desc", lv[5], "NewFlag", txt(p, "NewFlag"), "OptionalGiftList",
				new ArrayList<JsonNode>(), "OrderIndex", new ArrayList<String>(s.products.keySet()).indexOf(p.path("SKN").asText()) + 1,
				"OversellingAmount", 0, "OversellingFlag", "N", "PackWeight", p.path("PackWeight").asInt(), "ProductName",
				p.path("ProductName").asText(), "ProductPoint", txt(p, "ProductPoint"), "PurchaseLimit",
				p.path("PurchaseLimit").asInt(), "Questions", list(p.path("Questions")), "SKN", p.path("SKN").asText(),
				"SKU", sku, "ShopID", 1, "ShopItemCode", sku, "Size", sel.size.path("Size").asText(), "SizeCN",
				sel.size.path("SizeCN").asText(), "SizeList", sizes(sel.color), "SpecialOfferFlag",
				txt(p, "SpecialOfferFlag"), "WarehouseID", s.seed.path("warehouse").path("WarehouseID").asInt(), "WebPrice",
				p.path("WebPrice").asDouble(), "WechatDescription", txt(p, "WechatDescription"));
	}

	private List<JsonNode> sizes(JsonNode color) {
		List<JsonNode> l = new ArrayList<JsonNode>();
		for (JsonNode z : color.path("sizes")) {
			l.add(pick(z, "InventoryItemID", "Size", "SizeCN"));
		}
		return l;
	}

	/** Level0 = the level-1 category, Level1 = the level-2 one (as Lv0/Lv1 in the search facets). */
	String[] levels(JsonNode p) {
		List<String> ch = s.chain(p);
		String[] r = new String[6];
		for (int i = 0; i < 3; i++) {
			r[i * 2] = i < ch.size() ? ch.get(i) : "";
			r[i * 2 + 1] = i < ch.size() ? s.categoryName(ch.get(i)) : "";
		}
		return r;
	}

	private ObjectNode recommended(JsonNode p) {
		Sku k = s.defaultSku(p);
		String[] lv = levels(p);
		return o("AvailQTY", s.stock(k, null), "BasePrice", p.path("BasePrice").asInt(), "BrandCode",
				p.path("BrandCode").asText(), "BrandName", s.brandName(p.path("BrandCode").asText()), "Color",
				k.color.path("Color").asText(), "ColorCN", k.color.path("ColorCN").asText(), "DefaultImageFilename",
				k.color.path("Image").asText(), "DescCN", txt(p, "DescCN"), "GiftDesc", txt(p, "GiftDesc"), "GiftsList",
				new ArrayList<JsonNode>(), "ImageFilename", k.color.path("Image").asText(), "InventoryItemID", k.id,
				"ItemBasePoint", p.path("ItemBasePoint").asInt(), "Level0Code", lv[0], "Level0Desc", lv[1], "Level1Code",
				lv[2], "Level1Desc", lv[3], "Level2Code", lv[4], "Level2Desc", lv[5], "OptionalGiftList",
				new ArrayList<JsonNode>(), "OversellingAmount", 0, "OversellingFlag", "N", "PackWeight",
				p.path("PackWeight").asInt(), "ProductName", p.path("ProductName").asText(), "ProductPoint",
				txt(p, "ProductPoint"), "PurchaseLimit", p.path("PurchaseLimit").asInt(), "SKN", p.path("SKN").asText(),
				"SKU", s.skuCode(k),
				"ShopID", 1, "Size", k.size.path("Size").asText(), "SizeCN", k.size.path("SizeCN").asText(),
				"WarehouseID", s.seed.path("warehouse").path("WarehouseID").asInt(), "WebPrice",
				(int) Math.round(p.path("WebPrice").asDouble()));
	}

	ObjectNode stock(Q q) {
		Sku k = s.sku(q.get("pid"));
		if (k == null) {
			return fail("商品不存在");
		}
		String city = q.get("cityid");
		return ok("data", stockList(k, city == null ? "1" : city));
	}

	private List<JsonNode> stockList(Sku k, String city) {
		int qty = s.stock(k, city);
		JsonNode w = s.seed.path("warehouse");
		List<JsonNode> l = new ArrayList<JsonNode>();
		l.add(o("AvailQty", qty, "StockStr", qty > 0 ? "有货" : "无货", "WarehouseID", w.path("WarehouseID").asInt(),
				"WarehouseName", w.path("WarehouseName").asText()));
		return l;
	}

	// ---------- TV ----------

	ObjectNode programmes(Q q) {
		LocalDate day = LocalDate.now();
		if (q.get("date") != null) {
			try {
				day = LocalDate.parse(q.get("date"), DateTimeFormatter.ofPattern("y-M-d"));
			} catch (RuntimeException e) {
				return fail("日期格式不正确");
			}
		}
		JsonNode tv = s.seed.path("tv");
		LocalDateTime now = LocalDateTime.now();
		List<JsonNode> l = new ArrayList<JsonNode>();
		for (JsonNode pr : tv.path("programmes")) {
			JsonNode p = s.products.get(pr.path("SKN").asText());
			Sku k = s.defaultSku(p);
			LocalDateTime start = at(day, pr.path("start").asText()), end = at(day, pr.path("end").asText());
			String state = now.isBefore(start) ? "即将播出" : now.isBefore(end) ? "正在播出" : "已经播出";
			l.add(o("BasePrice", p.path("BasePrice").asInt(), "BrocastState", state, "ChannelDesc",
					tv.path("ChannelDesc").asText(), "ChannelID", tv.path("ChannelID").asInt(), "EndTime",
					pr.path("end").asText(), "Image", k.color.path("Image").asText(), "InventroyItemID", k.id,
					"ItemBasePoint", p.path("ItemBasePoint").asDouble(), "ProductName", p.path("ProductName").asText(),
					"ProductPoint", txt(p, "ProductPoint"), "ReduceAmount", txt(pr, "ReduceAmount"), "SKN",
					p.path("SKN").asText(), "SKNColor", k.color.path("ColorCN").asText(), "SKNDesc", txt(p, "DescCN"),
					"SecheDuleDate", day.toString(), "StartTime", pr.path("start").asText(), "WebPrice",
					(int) Math.round(p.path("WebPrice").asDouble()), "WechatDesc", txt(pr, "WechatDesc")));
		}
		return ok("data", l);
	}

	/** "HH:mm" of a day; "24:00" is the next midnight. */
	private static LocalDateTime at(LocalDate day, String hhmm) {
		if (hhmm.startsWith("24")) {
			return day.plusDays(1).atStartOfDay();
		}
		return day.atTime(LocalTime.parse(hhmm));
	}

	ObjectNode tvLink() {
		return ok("url", s.seed.path("tv").path("link").asText());
	}

	/** The product on air now: its SKN, or its only SKU when it has no variants. */
	ObjectNode onAir() {
		LocalDate today = LocalDate.now();
		LocalDateTime now = LocalDateTime.now();
		for (JsonNode pr : s.seed.path("tv").path("programmes")) {
			if (!now.isBefore(at(today, pr.path("start").asText())) && now.isBefore(at(today, pr.path("end").asText()))) {
				JsonNode p = s.products.get(pr.path("SKN").asText());
				if (s.skuCount(p) > 1) {
					return ok("data", p.path("SKN").asText(), "isSkn", true);
				}
				return ok("data", String.valueOf(s.defaultSku(p).id), "isSkn", false);
			}
		}
		return fail("当前没有正在播出的商品");
	}

	// ---------- version ----------

	ObjectNode checkUpdate(Q q) {
		JsonNode v = s.seed.path("version");
		boolean newer = toInt(q.get("appver"), 0) < v.path("versionCode").asInt();
		return ok("data", o("shownewversion", v.path("versionName").asText(), "downurl",
				s.url() + "download/fsshop-" + v.path("versionName").asText() + ".apk", "isupdate", newer ? "1" : "0",
				"newdesc", v.path("desc").asText(), "newversion", v.path("versionCode").asText(), "newversiondate",
				v.path("date").asText(), "versionstate", newer && v.path("force").asBoolean() ? "1" : "0"));
	}

	// ---------- plain page ----------

	String page(String name, Q q) {
		String title = s.seed.path("pages").has(name) ? s.seed.path("pages").path(name).asText() : name;
		StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
				+ "<meta name=\"viewport\" content=\"width=device-width\"><title>").append(esc(title))
				.append("</title></head><body style=\"font-family:sans-serif;background:#F4F4F4;color:#222\"><h2>")
				.append(esc(title)).append("</h2><p>风尚购物（本地替身页面）</p>");
		ObjectNode p = s.product(q.get("pid"));
		if (p != null) {
			b.append("<p>").append(esc(p.path("ProductName").asText())).append(" ￥")
					.append(money(p.path("WebPrice").asDouble())).append("</p><p>").append(esc(txt(p, "DescCN")))
					.append("</p><p><a href=\"javascript:fsshop.openProduct('").append(s.defaultSku(p).id)
					.append("')\" style=\"color:#C0392B\">查看商品</a></p>");
		}
		return b.append("</body></html>").toString();
	}

	private static String esc(String t) {
		return t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
