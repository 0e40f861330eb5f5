/*
 * Stand-in for the shop backend, which can't be had here: a small working replacement written from
 * the app's callers (bean/request, bean/response and the screens), serving every path the request
 * classes build, on 127.0.0.1, with its state kept in memory per instance.
 *
 * Use: ShopServer s = ShopServer.start(0); ... s.url() ... s.smsCode("13800000001") ... s.stop();
 * By hand: java -Dshop.port=8080 com.pelretix.server.ShopServer
 *
 * Seed (seed.json beside this file, read fresh on every start(); "{server}" there becomes url()):
 *   registered user : mobile 13800000001, login name "tester", email tester@example.com,
 *                     password 123456, MemberID 1001; one address (ID 1, 南昌市), one coupon
 *                     (10元, 满100可用), one point voucher (30元, 满50可用), one answered question.
 *   TV customer     : mobile 13900000002 (王电视, MemberID 1002), no app password yet: use the
 *                     TV-member upgrade (registertvcode_app, then registertv_app).
 *   catalogue       : 8 products (SKN 101001..103002, SKU ids 30101..30802) in 3 level-1 categories
 *                     under root "100", brands 风尚衣橱, 乐家, 悦颜 (code = name); SKU 30105 is out of stock in city "1",
 *                     SKU 30602 everywhere.
 *
 * Rules:
 * - Replies: {"success":true|false,"msg":"..."} plus only the keys the app's beans declare.
 *   Unknown path: 404. Besides the JSON calls it serves img/NAME.png?c=RRGGBB&w=..&h=.. (a solid
 *   colour PNG), page/NAME?... (a plain HTML page; with pid=SKN|SKU a link calling
 *   fsshop.openProduct) and download/NAME.apk (a few bytes, the update stand-in).
 * - The query is parsed leniently: percent-decoded as UTF-8 ('+' stays '+', raw UTF-8 bytes and a
 *   raw '|' are accepted), "&&" tolerated, a field glued to the one before it with no '&'
 *   ("appver=1pidarray=..") split at a known parameter name, duplicate keys: the last non-empty wins.
 *   (com.sun.net.httpserver refuses a raw '|' or raw non-ASCII in the request line with 400, hence
 *   the small HTTP/1.1 loop below.)
 * - SMS / mail stand-in: every code is 6 random digits, kept per mobile (or email) and printed as
 *   "SMS to <mobile>: <code>" ("Mail to <email>: <code>"); smsCode(key) returns the last one.
 * - The user is taken from ucode / uid / memberid as each call names it, else the base userid.
 * - Search: path "100|a|b" (each code may sit at any depth), brand (code or name), keyword
 *   (name, selling point, description, brand, SKN). order: 0 = default (InventoryItemID),
 *   1 = price (WebPrice), 2 = sales (SalesQty), 3 = newest (listing date); asc=1 ascending, anything
 *   else descending. Paged by lastpid (items after that InventoryItemID) and s (default 6).
 * - Stock is kept per SKU and city ("*" = any other city); "有货" when the quantity asked for is
 *   there. Orders take it away, count as sales and start as 待发货 (awaiting delivery).
 * - Promotion: the seed's rules ("满200减20"), applied once per cart when the goods reach the
 *   threshold. Shipping fee: the chosen (shipperid) or first shipper's price. The order's amount
 *   to pay is computed here as the confirm screens show it: goods - promotion - coupon - voucher.
 * - Version: common/checkupdate_app compares appver with the seed's versionCode: isupdate "1" when
 *   newer (else "0"), newversion = versionCode, shownewversion = versionName, versionstate "1" when
 *   the update is forced (else "0").
 * - TV: programmes repeat daily at the seed's times; BrocastState from the current time.
 *   Shake: shakesPerDay per member and day, the draw weighs the active prizes by probability; a
 *   prize with a CouponTypeID grants that coupon (valid 30 days).
 */
package com.pelretix.server;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.ObjectNode;

public class ShopServer {

	static final ObjectMapper M = new ObjectMapper();
	static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

	/** Every parameter name the request classes send: used to split a field glued to the one before. */
	static final Set<String> PARAMS = new HashSet<String>(Arrays.asList("token", "userid", "devicetype",
			"deviceinfo", "appver", "uid", "pwd", "mobile", "vcode", "email", "uname", "emailphone", "infotype",
			"newpwd", "ucode", "p", "s", "name", "gender", "zipcode", "province", "city", "district", "address", "id",
			"aid", "itemid", "parentcategorycode", "path", "brand", "lastpid", "order", "asc", "keyword", "pid",
			"cityid", "stateid", "townid", "idarray", "pidarray", "addressid", "payid", "shipperid", "invoicetitle",
			"couponid", "voucherids", "totalamount", "memo", "source", "flag", "conditions", "cid", "phoneno",
			"selgender", "selCity", "selDistrictID", "selDistrict", "selStateID", "selState", "addressee", "date",
			"memberid", "subject", "content", "type"));

	// ---- state (fresh from the seed on every start) ----
	ObjectNode seed;
	final Random random = new Random();
	final Map<String, String> codes = new HashMap<String, String>();
	final List<ObjectNode> orders = new ArrayList<ObjectNode>();
	final Map<String, ObjectNode> guestAddresses = new HashMap<String, ObjectNode>();
	final Map<Integer, Sku> skus = new LinkedHashMap<Integer, Sku>();
	final Map<String, ObjectNode> products = new LinkedHashMap<String, ObjectNode>();
	final Map<String, ObjectNode> categories = new LinkedHashMap<String, ObjectNode>();
	final Map<String, ObjectNode> states = new LinkedHashMap<String, ObjectNode>();
	final Map<String, ObjectNode> cities = new LinkedHashMap<String, ObjectNode>();
	final Map<String, ObjectNode> districts = new LinkedHashMap<String, ObjectNode>();
	int nextId = 1000;

	final Accounts accounts = new Accounts(this);
	final Catalogue catalogue = new Catalogue(this);
	final Checkout checkout = new Checkout(this);

	private ServerSocket socket;
	private ExecutorService pool;
	private String url;

	/** One size of one colour of a product: the unit the cart, stock and orders count (InventoryItemID). */
	static final class Sku {
		int id;
		ObjectNode product, color, size;
	}

	// ================= public API =================

	/** Starts a server on 127.0.0.1 (port 0 = a free port) with fresh state from the seed. */
	public static ShopServer start(int port) {
		ShopServer s = new ShopServer();
		try {
			s.socket = new ServerSocket();
			s.socket.setReuseAddress(true);
			s.socket.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		s.url = "http://127.0.0.1:" + s.socket.getLocalPort() + "/";
		s.load();
		s.pool = Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "shop-server");
			t.setDaemon(true);
			return t;
		});
		final ServerSocket ss = s.socket;
		Thread acceptor = new Thread(() -> {
			while (!ss.isClosed()) {
				try {
					final Socket c = ss.accept();
					s.pool.execute(() -> s.serve(c));
				} catch (IOException e) {
					// closed by stop()
				}
			}
		}, "shop-server-accept");
		acceptor.setDaemon(true);
		acceptor.start();
		return s;
	}

	/** "http://127.0.0.1:PORT/" */
	public String url() {
		return url;
	}

	public void stop() {
		try {
			socket.close();
		} catch (IOException e) {
			// already closed
		}
		pool.shutdownNow();
	}

	/** The last code sent to that mobile (or email): the SMS stand-in. */
	public synchronized String smsCode(String mobile) {
		return codes.get(mobile);
	}

	public static void main(String[] args) throws Exception {
		ShopServer s = start(Integer.getInteger("shop.port", 8080));
		System.out.println("Shop server (stand-in) at " + s.url());
		Thread.currentThread().join();
	}

	// ================= seed =================

	private void load() {
		try (InputStream in = ShopServer.class.getResourceAsStream("seed.json")) {
			if (in == null) {
				throw new IllegalStateException("seed.json missing from the class path");
			}
			String text = new String(readAll(in), StandardCharsets.UTF_8).replace("{server}", url);
			seed = (ObjectNode) M.readTree(text);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		for (JsonNode st : seed.path("states")) {
			states.put(st.path("StateID").asText(), (ObjectNode) st);
			for (JsonNode c : st.path("cities")) {
				((ObjectNode) c).put("StateID", st.path("StateID").asText());
				cities.put(c.path("CityID").asText(), (ObjectNode) c);
				for (JsonNode d : c.path("districts")) {
					((ObjectNode) d).put("CityID", c.path("CityID").asText());
					districts.put(d.path("DistrictID").asText(), (ObjectNode) d);
				}
			}
		}
		for (JsonNode c : seed.path("categories")) {
			categories.put(c.path("CategoryCode").asText(), (ObjectNode) c);
		}
		for (JsonNode p : seed.path("products")) {
			products.put(p.path("SKN").asText(), (ObjectNode) p);
			for (JsonNode c : p.path("colors")) {
				for (JsonNode z : c.path("sizes")) {
					Sku k = new Sku();
					k.id = z.path("InventoryItemID").asInt();
					k.product = (ObjectNode) p;
					k.color = (ObjectNode) c;
					k.size = (ObjectNode) z;
					skus.put(k.id, k);
				}
			}
		}
		// ids handed out later (addresses, coupons, questions) continue above every seeded one
		for (JsonNode u : seed.path("users")) {
			for (String list : new String[] { "addresses", "coupons", "questions" }) {
				for (JsonNode e : u.path(list)) {
					nextId = Math.max(nextId, e.path(list.equals("questions") ? "QuestionID" : "ID").asInt() + 1);
				}
			}
		}
	}

	// ================= HTTP =================

	static final class Reply {
		int status = 200;
		String type;
		byte[] body;

		Reply(int status, String type, byte[] body) {
			this.status = status;
			this.type = type;
			this.body = body;
		}
	}

	private void serve(Socket c) {
		try (Socket sock = c) {
			sock.setSoTimeout(20000);
			InputStream in = new BufferedInputStream(sock.getInputStream());
			String line = readLine(in);
			if (line == null || line.trim().isEmpty()) {
				return;
			}
			String h;
			while ((h = readLine(in)) != null && !h.isEmpty()) {
				// headers are not needed: every call is a GET
			}
			int sp1 = line.indexOf(' ');
			int sp2 = line.lastIndexOf(' ');
			String target = sp1 < 0 ? "/" : (sp2 > sp1 ? line.substring(sp1 + 1, sp2) : line.substring(sp1 + 1));
			Reply r = handle(target.trim());
			OutputStream out = sock.getOutputStream();
			String head = "HTTP/1.1 " + r.status + (r.status == 200 ? " OK" : " Not Found") + "\r\nContent-Type: "
					+ r.type + "\r\nContent-Length: " + r.body.length + "\r\nConnection: close\r\n\r\n";
			out.write(head.getBytes(StandardCharsets.ISO_8859_1));
			if (!line.startsWith("HEAD ")) {
				out.write(r.body);
			}
			out.flush();
		} catch (IOException e) {
			// the client went away
		}
	}

	/** target: the request target as sent, its bytes as ISO-8859-1 chars. */
	Reply handle(String target) {
		if (target.startsWith("http://")) {
			int slash = target.indexOf('/', 7);
			target = slash < 0 ? "/" : target.substring(slash);
		}
		int qm = target.indexOf('?');
		String path = decode(qm < 0 ? target : target.substring(0, qm));
		while (path.startsWith("/")) {
			path = path.substring(1);
		}
		Q q = parse(qm < 0 ? "" : target.substring(qm + 1));
		if (path.startsWith("img/")) {
			return new Reply(200, "image/png", png(path, q));
		}
		if (path.startsWith("page/")) {
			return new Reply(200, "text/html; charset=UTF-8", catalogue.page(path.substring(5), q).getBytes(StandardCharsets.UTF_8));
		}
		if (path.startsWith("download/")) {
			String v = seed.path("version").path("versionName").asText();
			return new Reply(200, "application/vnd.android.package-archive",
					("PK\u0003\u0004 fsshop " + v + " (stand-in package)\n").getBytes(StandardCharsets.ISO_8859_1));
		}
		ObjectNode json;
		try {
			synchronized (this) {
				json = route(path, q);
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
			json = fail("服务器内部错误");
		}
		if (json == null) {
			return new Reply(404, "text/plain; charset=UTF-8", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
		}
		try {
			return new Reply(200, "application/json; charset=UTF-8", M.writeValueAsBytes(json));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private ObjectNode route(String path, Q q) {
		switch (path) {
		// content, regions, catalogue, TV, version
		case "home/home_app": return catalogue.home();
		case "common/fsh_app": return catalogue.fsh();
		case "common/states": return catalogue.states();
		case "common/cities": return catalogue.cities(q);
		case "common/districts": return catalogue.districts(q);
		case "product/category_app": return catalogue.categories(q);
		case "product/search_app": return catalogue.search(q);
		case "product/show_app": return catalogue.show(q);
		case "product/stock_app": return catalogue.stock(q);
		case "tv/program_app": return catalogue.programmes(q);
		case "tv/link_app": return catalogue.tvLink();
		case "tv/product_app": return catalogue.onAir();
		case "common/checkupdate_app": return catalogue.checkUpdate(q);
		// accounts and the user's own lists
		case "user/login_app": return accounts.login(q);
		case "user/registercode_app": return accounts.registerCode(q);
		case "user/register_app": return accounts.register(q);
		case "user/registertvcode_app": return accounts.tvCode(q);
		case "user/registertv_app": return accounts.tvUpgrade(q);
		case "user/forgetpwd_app": return accounts.forgot(q);
		case "user/resetpwd_app": return accounts.reset(q);
		case "user/userinfo_app": return accounts.userInfo(q);
		case "user/address/list": return accounts.addressList(q);
		case "user/address/add": return accounts.addressAdd(q);
		case "user/address/modify": return accounts.addressModify(q);
		case "user/address/delete": return accounts.addressDelete(q);
		case "user/collect/add": return accounts.collectAdd(q);
		case "user/collect/delete": return accounts.collectDelete(q);
		case "user/collect/list": return accounts.collectList(q);
		case "user/coupon/list": return accounts.coupons(q);
		case "user/integration/list": return accounts.vouchers(q);
		case "user/question/list": return accounts.questions(q);
		case "user/question/add": return accounts.questionAdd(q);
		case "yyy/num_app": return accounts.shakesLeft(q);
		case "yyy/get_app": return accounts.shake(q);
		// cart, checkout, orders
		case "order/getcart": return checkout.cart(q);
		case "order/changeconsignee": return checkout.preview(q, false);
		case "order/QuickChangeconsignee_app": return checkout.preview(q, true);
		case "order/add_app": return checkout.add(q, false);
		case "order/QuickAdd_app": return checkout.add(q, true);
		case "order/QuickLoadProduct_app": return checkout.quickLoad(q);
		case "order/list_app": return checkout.list(q);
		default: return null;
		}
	}

	private static String readLine(InputStream in) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		int c;
		while ((c = in.read()) != -1 && c != '\n') {
			if (c != '\r') {
				b.write(c);
			}
		}
		if (c == -1 && b.size() == 0) {
			return null;
		}
		return new String(b.toByteArray(), StandardCharsets.ISO_8859_1);
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		int n;
		while ((n = in.read(buf)) > 0) {
			b.write(buf, 0, n);
		}
		return b.toByteArray();
	}

	// ================= query =================

	/** The parsed query: get(names...) gives the first name that has a non-empty value. */
	static final class Q {
		final Map<String, String> m = new HashMap<String, String>();

		String get(String... names) {
			for (String n : names) {
				String v = m.get(n);
				if (v != null && !v.trim().isEmpty()) {
					return v.trim();
				}
			}
			return null;
		}

		void put(String k, String v) {
			if (!m.containsKey(k) || !v.trim().isEmpty()) {
				m.put(k, v);
			}
		}
	}

	static Q parse(String raw) {
		Q q = new Q();
		for (String field : raw.split("&")) {
			if (field.isEmpty()) {
				continue;
			}
			int eq = field.indexOf('=');
			String key = eq < 0 ? field : field.substring(0, eq);
			String rest = eq < 0 ? "" : field.substring(eq + 1);
			int next;
			while ((next = rest.indexOf('=')) >= 0) {
				// "1pidarray=..": the value of key is "1", then comes the glued field pidarray
				String head = rest.substring(0, next);
				String glued = null;
				for (String p : PARAMS) {
					if (head.endsWith(p) && (glued == null || p.length() > glued.length())) {
						glued = p;
					}
				}
				if (glued == null) {
					break;
				}
				q.put(decode(key), decode(head.substring(0, head.length() - glued.length())));
				key = glued;
				rest = rest.substring(next + 1);
			}
			q.put(decode(key), decode(rest));
		}
		return q;
	}

	/** Percent-decodes as UTF-8; the chars are the request's bytes (ISO-8859-1), so raw UTF-8 passes too. */
	static String decode(String s) {
		byte[] in = s.getBytes(StandardCharsets.ISO_8859_1);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int i = 0; i < in.length; i++) {
			if (in[i] == '%' && i + 2 < in.length && hex(in[i + 1]) >= 0 && hex(in[i + 2]) >= 0) {
				out.write(hex(in[i + 1]) * 16 + hex(in[i + 2]));
				i += 2;
			} else {
				out.write(in[i]);
			}
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	private static int hex(byte b) {
		return Character.digit((char) b, 16);
	}

	// ================= JSON helpers =================

	/** An object from key/value pairs; a null value leaves the key out. */
	static ObjectNode o(Object... kv) {
		ObjectNode n = M.createObjectNode();
		for (int i = 0; i < kv.length; i += 2) {
			put(n, (String) kv[i], kv[i + 1]);
		}
		return n;
	}

	static void put(ObjectNode n, String k, Object v) {
		if (v == null) {
			return;
		} else if (v instanceof JsonNode) {
			n.put(k, (JsonNode) v);
		} else if (v instanceof String) {
			n.put(k, (String) v);
		} else if (v instanceof Integer) {
			n.put(k, (Integer) v);
		} else if (v instanceof Long) {
			n.put(k, (Long) v);
		} else if (v instanceof Double) {
			n.put(k, (Double) v);
		} else if (v instanceof Boolean) {
			n.put(k, (Boolean) v);
		} else if (v instanceof Collection) {
			ArrayNode a = n.putArray(k);
			for (Object e : (Collection<?>) v) {
				a.add((JsonNode) e);
			}
		} else {
			throw new IllegalArgumentException(k + ": " + v.getClass());
		}
	}

	static ObjectNode ok(Object... kv) {
		ObjectNode n = o("success", true, "msg", "");
		for (int i = 0; i < kv.length; i += 2) {
			put(n, (String) kv[i], kv[i + 1]);
		}
		return n;
	}

	static ObjectNode fail(String msg) {
		return o("success", false, "msg", msg);
	}

	/** Copies the given keys (those present) of a seed node, with their JSON types. */
	static ObjectNode pick(JsonNode n, String... keys) {
		ObjectNode r = M.createObjectNode();
		for (String k : keys) {
			if (n.has(k)) {
				r.put(k, n.get(k));
			}
		}
		return r;
	}

	static List<JsonNode> list(JsonNode array) {
		List<JsonNode> l = new ArrayList<JsonNode>();
		for (JsonNode e : array) {
			l.add(e);
		}
		return l;
	}

	/** The text of a key, null when absent or JSON null. */
	static String str(JsonNode n, String k) {
		JsonNode v = n.get(k);
		return v == null || v.isNull() ? null : v.asText();
	}

	static String txt(JsonNode n, String k) {
		String s = str(n, k);
		return s == null ? "" : s;
	}

	/** 299.0 -> "299", 12.5 -> "12.5" */
	static String money(double d) {
		d = Math.round(d * 100) / 100.0;
		return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
	}

	static int toInt(String s, int dflt) {
		try {
			return s == null ? dflt : (int) Double.parseDouble(s.trim());
		} catch (NumberFormatException e) {
			return dflt;
		}
	}

	/** Page p (1-based) of size s of a list. */
	static <T> List<T> page(List<T> all, Q q, int dflt) {
		int p = Math.max(1, toInt(q.get("p"), 1));
		int s = Math.max(1, toInt(q.get("s"), dflt));
		int from = Math.min(all.size(), (p - 1) * s);
		return new ArrayList<T>(all.subList(from, Math.min(all.size(), from + s)));
	}

	static String now() {
		return LocalDateTime.now().format(TIME);
	}

	static String today() {
		return LocalDate.now().toString();
	}

	// ================= shared look-ups =================

	ObjectNode user(String memberId) {
		if (memberId == null) {
			return null;
		}
		for (JsonNode u : seed.path("users")) {
			if (u.path("MemberID").asText().equals(memberId.trim())) {
				return (ObjectNode) u;
			}
		}
		return null;
	}

	/** A product by SKN, or the product of a SKU (InventoryItemID). */
	ObjectNode product(String pid) {
		if (pid == null) {
			return null;
		}
		ObjectNode p = products.get(pid);
		if (p == null) {
			Sku k = skus.get(toInt(pid, -1));
			p = k == null ? null : k.product;
		}
		return p;
	}

	Sku sku(String pid) {
		Sku k = skus.get(toInt(pid, -1));
		if (k == null && products.containsKey(pid)) {
			k = defaultSku(products.get(pid));
		}
		return k;
	}

	/** The first SKU in stock (else the very first one) of a product. */
	Sku defaultSku(JsonNode p) {
		Sku first = null;
		for (JsonNode c : p.path("colors")) {
			for (JsonNode z : c.path("sizes")) {
				Sku k = skus.get(z.path("InventoryItemID").asInt());
				if (first == null) {
					first = k;
				}
				if (stock(k, null) > 0) {
					return k;
				}
			}
		}
		return first;
	}

	/** The SKU code: SKN-colour-size. */
	String skuCode(Sku k) {
		return k.product.path("SKN").asText() + "-" + k.color.path("Color").asText() + "-" + k.size.path("Size").asText();
	}

	int skuCount(JsonNode p) {
		int n = 0;
		for (JsonNode c : p.path("colors")) {
			n += c.path("sizes").size();
		}
		return n;
	}

	/** Stock of a SKU for a city ("*" = the stock for any other city). */
	int stock(Sku k, String cityId) {
		JsonNode st = k.size.path("stock");
		if (cityId != null && st.has(cityId)) {
			return st.path(cityId).asInt();
		}
		return st.path("*").asInt();
	}

	void takeStock(Sku k, String cityId, int qty) {
		ObjectNode st = (ObjectNode) k.size.path("stock");
		String key = cityId != null && st.has(cityId) ? cityId : "*";
		st.put(key, Math.max(0, st.path(key).asInt() - qty));
		k.product.put("SalesQty", k.product.path("SalesQty").asInt() + qty);
	}

	/** The category codes from level 1 down to the product's own category. */
	List<String> chain(JsonNode p) {
		List<String> l = new ArrayList<String>();
		String code = p.path("Category").asText();
		while (categories.containsKey(code)) {
			l.add(0, code);
			code = categories.get(code).path("ParentCategory").asText();
		}
		return l;
	}

	String categoryName(String code) {
		return categories.containsKey(code) ? categories.get(code).path("CategoryName").asText() : "";
	}

	String brandName(String code) {
		for (JsonNode b : seed.path("brands")) {
			if (b.path("BrandCode").asText().equals(code)) {
				return b.path("BrandName").asText();
			}
		}
		return "";
	}

	// ================= placeholder image =================

	private final Map<String, byte[]> pngs = new HashMap<String, byte[]>();

	/** A solid-colour PNG: colour from c=RRGGBB (else from the name), size w x h (default 200). */
	synchronized byte[] png(String path, Q q) {
		int w = Math.min(1024, Math.max(1, toInt(q.get("w"), 200)));
		int h = Math.min(1024, Math.max(1, toInt(q.get("h"), 200)));
		int rgb;
		try {
			rgb = Integer.parseInt(q.get("c"), 16);
		} catch (NumberFormatException e) {
			int[] palette = { 0xE74C3C, 0x3498DB, 0x2ECC71, 0x9B59B6, 0xF39C12, 0x1ABC9C };
			rgb = palette[Math.abs(path.hashCode() % palette.length)];
		}
		String key = w + "x" + h + "#" + rgb;
		byte[] cached = pngs.get(key);
		if (cached != null) {
			return cached;
		}
		ByteArrayOutputStream raw = new ByteArrayOutputStream();
		for (int y = 0; y < h; y++) {
			raw.write(0);
			for (int x = 0; x < w; x++) {
				raw.write(rgb >> 16 & 0xFF);
				raw.write(rgb >> 8 & 0xFF);
				raw.write(rgb & 0xFF);
			}
		}
		Deflater d = new Deflater();
		d.setInput(raw.toByteArray());
		d.finish();
		ByteArrayOutputStream z = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		while (!d.finished()) {
			z.write(buf, 0, d.deflate(buf));
		}
		d.end();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n' }, 0, 8);
		byte[] ihdr = { (byte) (w >> 24), (byte) (w >> 16), (byte) (w >> 8), (byte) w, (byte) (h >> 24), (byte) (h >> 16),
				(byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0 };
		chunk(out, "IHDR", ihdr);
		chunk(out, "IDAT", z.toByteArray());
		chunk(out, "IEND", new byte[0]);
		pngs.put(key, out.toByteArray());
		return pngs.get(key);
	}

	private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
		int n = data.length;
		out.write(new byte[] { (byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n }, 0, 4);
		byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
		out.write(t, 0, 4);
		out.write(data, 0, n);
		CRC32 crc = new CRC32();
		crc.update(t);
		crc.update(data);
		long c = crc.getValue();
		out.write(new byte[] { (byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c }, 0, 4);
	}
}
