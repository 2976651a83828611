// Stand-in for the app's REST server: its state (catalogue, users, profiles, feedback, exports, orders).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in's state, kept in memory and written to JSON files in its data folder: the catalogue
 * (post categories, posts, background packs; made on the first start), users with their personal
 * profile, businesses, feedback, exports and payment orders. Images are plain shapes it draws
 * itself ({@link Placeholders}). Replies use the app's envelope: code 2 is success.
 */
final class Store {
    static final int PAGE_SIZE = 10;
    private static final int[] LANGUAGES = {13, 14, 15, 16};
    private static final String[] DAILY = {"Good Morning", "Good Night", "Motivation", "Birthday"};
    private static final String[] FESTIVAL = {"Diwali", "Holi", "New Year"};
    private static final String[] BACKGROUND_CATEGORIES = {"Circles", "Squares", "Triangles"};
    private static final String[] COLOURS = {"Red", "Blue", "Green", "Orange"};
    private static final Pattern POST_MEDIA = Pattern.compile("(post|posticon|cat|bgthumb)_(\\d+)\\.png");
    private static final Pattern BG_IMAGE = Pattern.compile("bg_(\\d+)_(\\d+)\\.png");
    private static final Pattern BG_ZIP = Pattern.compile("bgpack_(\\d+)\\.zip");
    private static final Gson FILES = new GsonBuilder().setPrettyPrinting().serializeNulls().create();

    /** A file part of a multipart request. */
    static final class Upload {
        final String fileName;
        final byte[] content;

        Upload(String fileName, byte[] content) {
            this.fileName = fileName;
            this.content = content;
        }
    }

    final File dataDir;
    private final File mediaDir;
    private final String baseUrl;
    private final int freeExports;
    private final String paymentMode;
    private final JsonObject catalog;
    private final JsonArray users;
    private final JsonArray businesses;
    private final JsonArray feedback;
    private final JsonArray exports;
    private final JsonArray orders;

    Store(File dataDir, String baseUrl, int freeExports, String paymentMode) throws IOException {
        this.dataDir = dataDir;
        this.mediaDir = new File(dataDir, "media");
        this.baseUrl = baseUrl;
        this.freeExports = freeExports;
        this.paymentMode = paymentMode;
        if (!mediaDir.isDirectory() && !mediaDir.mkdirs()) {
            throw new IOException("cannot create " + mediaDir);
        }
        File catalogFile = new File(dataDir, "catalog.json");
        if (catalogFile.isFile()) {
            catalog = JsonParser.parseString(Files.readString(catalogFile.toPath())).getAsJsonObject();
        } else {
            catalog = newCatalog();
            save("catalog", catalog);
        }
        users = load("users");
        businesses = load("businesses");
        feedback = load("feedback");
        exports = load("exports");
        orders = load("orders");
    }

    // ---- catalogue -----------------------------------------------------------------------------

    /** The first start's catalogue: categories of both post types, posts in every language, packs. */
    private static JsonObject newCatalog() {
        JsonArray categories = new JsonArray();
        JsonArray posts = new JsonArray();
        int postId = 0;
        String today = LocalDate.now().toString();
        for (int c = 0; c < DAILY.length + FESTIVAL.length; c++) {
            int type = c < DAILY.length ? 0 : 1;
            JsonObject category = new JsonObject();
            category.addProperty("id", c + 1);
            category.addProperty("name", type == 0 ? DAILY[c] : FESTIVAL[c - DAILY.length]);
            category.addProperty("post_type", type);
            category.addProperty("cat_date", today);
            categories.add(category);
            for (int language : LANGUAGES) {
                for (int n = 0; n < 3; n++) {
                    JsonObject post = new JsonObject();
                    post.addProperty("id", ++postId);
                    post.addProperty("category_id", c + 1);
                    post.addProperty("post_type", type);
                    post.addProperty("lan_id", language);
                    // every fourth post is a video post, shown by its icon
                    post.addProperty("is_video_or_banner", postId % 4 == 0 ? 2 : 1);
                    posts.add(post);
                }
            }
        }
        JsonArray backgrounds = new JsonArray();
        int packId = 0;
        for (int c = 0; c < BACKGROUND_CATEGORIES.length; c++) {
            JsonObject category = new JsonObject();
            category.addProperty("id", c + 1);
            category.addProperty("name", BACKGROUND_CATEGORIES[c]);
            JsonArray packs = new JsonArray();
            for (int n = 0; n < COLOURS.length; n++) {
                JsonObject pack = new JsonObject();
                pack.addProperty("id", ++packId);
                pack.addProperty("name", COLOURS[n] + " " + BACKGROUND_CATEGORIES[c]);
                pack.addProperty("shape", c);
                pack.addProperty("colour", n);
                pack.addProperty("images", 4);
                pack.addProperty("pro_free", n == COLOURS.length - 1 ? 1 : 0);
                pack.addProperty("order", n + 1);
                packs.add(pack);
            }
            category.add("packs", packs);
            backgrounds.add(category);
        }
        JsonObject catalog = new JsonObject();
        catalog.add("categories", categories);
        catalog.add("posts", posts);
        catalog.add("backgrounds", backgrounds);
        return catalog;
    }

    /** v2getUserPersonalPostData: the categories and one page of the posts of a type and language. */
    JsonObject personalPosts(int page, int postType, int languageId) {
        Predicate<JsonObject> filter = post -> post.get("post_type").getAsInt() == postType
                && (languageId == 0 || post.get("lan_id").getAsInt() == languageId);
        List<JsonObject> matching = select(catalog.getAsJsonArray("posts"), filter);
        JsonArray categories = new JsonArray();
        for (JsonObject category : select(catalog.getAsJsonArray("categories"), c -> c.get("post_type").getAsInt() == postType)) {
            int id = category.get("id").getAsInt();
            if (matching.stream().anyMatch(p -> p.get("category_id").getAsInt() == id)) {
                categories.add(categoryJson(category));
            }
        }
        JsonObject data = page(matching, page);
        data.add("category", categories);
        return ok("Posts", data);
    }

    /** getCategoryWiseData (all types and languages) and v2getCategoryWiseData (postType set); id 0: every category. */
    JsonObject categoryPosts(int categoryId, int page, Integer postType, int languageId) {
        if (categoryId != 0 && select(catalog.getAsJsonArray("categories"), c -> c.get("id").getAsInt() == categoryId).isEmpty()) {
            return status(1, "No data found");
        }
        return ok("Posts", page(select(catalog.getAsJsonArray("posts"), post -> (categoryId == 0 || post.get("category_id").getAsInt() == categoryId)
                && (postType == null || post.get("post_type").getAsInt() == postType)
                && (languageId == 0 || post.get("lan_id").getAsInt() == languageId)), page));
    }

    private JsonObject page(List<JsonObject> posts, int page) {
        int from = (Math.max(page, 1) - 1) * PAGE_SIZE;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(from + PAGE_SIZE, posts.size()); i++) {
            int id = posts.get(i).get("id").getAsInt();
            JsonObject post = new JsonObject();
            post.addProperty("id", id);
            post.addProperty("banner", url("post_" + id + ".png"));
            post.addProperty("icon", url("posticon_" + id + ".png"));
            post.addProperty("is_video_or_banner", posts.get(i).get("is_video_or_banner").getAsInt());
            list.add(post);
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total_pages", (posts.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        pagination.addProperty("total_items", posts.size());
        JsonObject data = new JsonObject();
        data.add("post", list);
        data.add("pagination", pagination);
        return data;
    }

    private JsonObject categoryJson(JsonObject category) {
        JsonObject out = new JsonObject();
        out.addProperty("id", category.get("id").getAsInt());
        out.addProperty("name", category.get("name").getAsString());
        out.addProperty("icon", url("cat_" + category.get("id").getAsInt() + ".png"));
        out.addProperty("cat_date", category.get("cat_date").getAsString());
        out.addProperty("is_display_cat", 1);
        return out;
    }

    /** getAssetsData: background categories, each pack with its thumbnail and the zip of its images. */
    JsonObject assets() {
        JsonArray data = new JsonArray();
        for (JsonElement e : catalog.getAsJsonArray("backgrounds")) {
            JsonObject category = e.getAsJsonObject();
            JsonArray assets = new JsonArray();
            for (JsonElement p : category.getAsJsonArray("packs")) {
                JsonObject pack = p.getAsJsonObject();
                int id = pack.get("id").getAsInt();
                JsonObject item = new JsonObject();
                item.addProperty("id", id);
                item.addProperty("assets_id", category.get("id").getAsInt());
                item.addProperty("thumbnail", url("bgthumb_" + id + ".png"));
                item.addProperty("zip_file", url("bgpack_" + id + ".zip"));
                item.addProperty("status", 1);
                item.addProperty("pro_free", pack.get("pro_free").getAsInt());
                item.addProperty("name", pack.get("name").getAsString());
                item.addProperty("order", pack.get("order").getAsInt());
                item.addProperty("category_name", category.get("name").getAsString());
                assets.add(item);
            }
            JsonObject out = new JsonObject();
            out.addProperty("id", category.get("id").getAsInt());
            out.addProperty("name", category.get("name").getAsString());
            out.add("assets", assets);
            data.add(out);
        }
        JsonObject reply = status(2, "Assets");
        reply.add("data", data);
        return reply;
    }

    // ---- users and profiles --------------------------------------------------------------------

    /** getUserData: loads the user of this device, or creates one, and returns what the splash stores. */
    JsonObject userData(String deviceId, String fbToken) throws IOException {
        if (deviceId == null || deviceId.isEmpty()) {
            return status(1, "device_id is required");
        }
        JsonObject user = userByDevice(deviceId);
        if (fbToken != null) {
            user.addProperty("fb_token", fbToken);
        }
        save("users", users);
        JsonObject data = new JsonObject();
        data.add("user", userJson(user));
        JsonObject business = businessOf(user);
        data.add("business", business == null ? JsonNull.INSTANCE : businessJson(business));
        JsonObject payment = new JsonObject();
        payment.addProperty("payment_mode", paymentMode);
        payment.addProperty("payment_status", "1");
        data.add("payment_setting", payment);
        data.add("ad_placement", adPlacement());
        return ok("User", data);
    }

    private JsonObject adPlacement() {
        JsonObject placement = new JsonObject();
        placement.addProperty("id", 1);
        placement.addProperty("privacy_policy", baseUrl + "legal/privacy");
        placement.addProperty("terms_condition", baseUrl + "legal/terms");
        placement.addProperty("refund_cancel", baseUrl + "legal/refund");
        placement.addProperty("ads", 1);
        placement.addProperty("ad_place", "admob");
        placement.addProperty("priority", "multiple");
        String[] formats = {"banner", "interstitial", "rewarded_video", "native", "app_open"};
        JsonObject admob = new JsonObject();
        JsonObject adx = new JsonObject();
        for (String format : formats) {
            admob.addProperty("am_" + format, "local-admob-" + format);
            adx.addProperty("adx_" + format, "local-adx-" + format);
        }
        placement.add("admob", admob);
        placement.add("adx", adx);
        return placement;
    }

    /** createdUserProfile: stores the personal profile (and the photo when is_logo_change is 1). */
    JsonObject saveProfile(Map<String, String> fields, Map<String, Upload> files) throws IOException {
        String deviceId = fields.get("device_id");
        if (deviceId == null || deviceId.isEmpty()) {
            return status(1, "device_id is required");
        }
        JsonObject user = userByDevice(deviceId);
        for (String name : new String[]{"name", "mobile", "email", "about_us", "instagram", "youtube", "facebook", "twitter", "website"}) {
            if (fields.containsKey(name)) {
                user.addProperty(name, fields.get(name));
            }
        }
        if ("1".equals(fields.get("is_logo_change")) && !files.isEmpty()) {
            user.addProperty("profile", storeUpload("profile_" + user.get("id").getAsInt(), files.values().iterator().next()));
        }
        save("users", users);
        JsonObject data = new JsonObject();
        data.addProperty("token", user.has("fb_token") ? user.get("fb_token").getAsString() : null);
        data.add("user", userJson(user));
        return ok("Profile saved", data);
    }

    /** addBusinessProfile: stores a new business for the device's user and returns it with its id. */
    JsonObject addBusiness(Map<String, String> fields, Map<String, Upload> files) throws IOException {
        String deviceId = fields.get("device_id");
        if (deviceId == null || deviceId.isEmpty()) {
            return status(1, "device_id is required");
        }
        JsonObject user = userByDevice(deviceId);
        JsonObject business = new JsonObject();
        business.addProperty("id", nextId(businesses));
        business.addProperty("user_id", user.get("id").getAsInt());
        businesses.add(business);
        fillBusiness(business, fields, files);
        user.addProperty("business_id", business.get("id").getAsInt());
        save("users", users);
        return businessReply("Business added", business);
    }

    /** updateBusinessProfile/{businessId}: changes the fields sent (and the logo when one is sent). */
    JsonObject updateBusiness(int businessId, Map<String, String> fields, Map<String, Upload> files) throws IOException {
        List<JsonObject> found = select(businesses, b -> b.get("id").getAsInt() == businessId);
        if (found.isEmpty()) {
            return status(1, "Business not found");
        }
        fillBusiness(found.get(0), fields, files);
        return businessReply("Business updated", found.get(0));
    }

    private void fillBusiness(JsonObject business, Map<String, String> fields, Map<String, Upload> files) throws IOException {
        for (String name : new String[]{"name", "email", "designation", "address", "whatsapp", "instagram", "youtube", "facebook", "twitter", "website"}) {
            if (fields.containsKey(name)) {
                business.addProperty(name, fields.get(name));
            }
        }
        if (!files.isEmpty()) {
            business.addProperty("logo", storeUpload("logo_" + business.get("id").getAsInt(), files.values().iterator().next()));
        }
        save("businesses", businesses);
    }

    private JsonObject businessReply(String message, JsonObject business) {
        JsonObject data = new JsonObject();
        data.add("business", businessJson(business));
        return ok(message, data);
    }

    private JsonObject userByDevice(String deviceId) {
        List<JsonObject> found = select(users, u -> deviceId.equals(u.get("device_id").getAsString()));
        if (!found.isEmpty()) {
            return found.get(0);
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", nextId(users));
        user.addProperty("device_id", deviceId);
        user.addProperty("user_premium_status", 0);
        users.add(user);
        return user;
    }

    private JsonObject userById(int id) {
        List<JsonObject> found = select(users, u -> u.get("id").getAsInt() == id);
        return found.isEmpty() ? null : found.get(0);
    }

    private JsonObject businessOf(JsonObject user) {
        if (!user.has("business_id")) {
            return null;
        }
        int id = user.get("business_id").getAsInt();
        List<JsonObject> found = select(businesses, b -> b.get("id").getAsInt() == id);
        return found.isEmpty() ? null : found.get(0);
    }

    private JsonObject userJson(JsonObject user) {
        JsonObject out = new JsonObject();
        out.addProperty("id", user.get("id").getAsInt());
        for (String name : new String[]{"name", "email", "mobile", "address", "facebook", "twitter", "instagram", "device_id",
                "youtube", "website", "about_us", "fb_token"}) {
            out.add(name, user.has(name) ? user.get(name) : JsonNull.INSTANCE);
        }
        out.add("profile", user.has("profile") ? new com.google.gson.JsonPrimitive(url(user.get("profile").getAsString())) : JsonNull.INSTANCE);
        out.addProperty("user_type", 1);
        out.addProperty("user_status", 1);
        out.addProperty("user_premium_status", user.get("user_premium_status").getAsInt());
        out.addProperty("free_post", freeExports);
        out.addProperty("remaining_free_post", remainingExports(user));
        return out;
    }

    private JsonObject businessJson(JsonObject business) {
        JsonObject out = new JsonObject();
        out.addProperty("id", business.get("id").getAsInt());
        out.addProperty("user_id", business.get("user_id").getAsInt());
        for (String name : new String[]{"name", "address", "email", "website", "designation", "facebook", "twitter", "instagram",
                "whatsapp", "youtube"}) {
            out.add(name, business.has(name) ? business.get(name) : JsonNull.INSTANCE);
        }
        out.add("logo", business.has("logo") ? new com.google.gson.JsonPrimitive(url(business.get("logo").getAsString())) : JsonNull.INSTANCE);
        return out;
    }

    // ---- feedback, exports, orders -------------------------------------------------------------

    /** v2getUserFeedBack: stores the text. */
    JsonObject feedback(String userId, String text) throws IOException {
        if (text == null || text.trim().isEmpty()) {
            return status(1, "Feedback text is required");
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("id", nextId(feedback));
        entry.addProperty("user_id", userId);
        entry.addProperty("feedback", text);
        entry.addProperty("created_at", java.time.Instant.now().toString());
        feedback.add(entry);
        save("feedback", feedback);
        return status(2, "Thank you for your feedback");
    }

    /**
     * V2postExport: records the export and counts the free user's daily quota down. Post id 0 is a
     * design of the user's own (the editor's), counted like a post.
     */
    JsonObject export(int postId, String userId) throws IOException {
        JsonObject user = userId == null || !userId.trim().matches("\\d+") ? null : userById(Integer.parseInt(userId.trim()));
        if (user == null) {
            return status(1, "Unknown user");
        }
        if (postId != 0 && select(catalog.getAsJsonArray("posts"), p -> p.get("id").getAsInt() == postId).isEmpty()) {
            return status(1, "Unknown post");
        }
        boolean premium = user.get("user_premium_status").getAsInt() == 1;
        if (!premium && remainingExports(user) <= 0) {
            return status(1, "No free exports left today");
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("user_id", user.get("id").getAsInt());
        entry.addProperty("post_id", postId);
        entry.addProperty("date", LocalDate.now().toString());
        exports.add(entry);
        save("exports", exports);
        return status(2, premium ? "Export recorded" : "Export recorded, " + remainingExports(user) + " free exports left today");
    }

    private int remainingExports(JsonObject user) {
        int id = user.get("id").getAsInt();
        String today = LocalDate.now().toString();
        int used = select(exports, e -> e.get("user_id").getAsInt() == id && today.equals(e.get("date").getAsString())).size();
        return Math.max(freeExports - used, 0);
    }

    /**
     * purchaseProduct: makes a payment order for the package (amount in the currency's subunits).
     * The order stays "created": nothing here ever marks it paid.
     */
    JsonObject order(String packageId, String currency, double amount, int userId) throws IOException {
        JsonObject user = userById(userId);
        if (user == null || amount <= 0 || packageId == null || currency == null) {
            JsonObject reply = status(1, user == null ? "Unknown user" : "Invalid order");
            reply.addProperty("flag", false);
            return reply;
        }
        int n = orders.size() + 1;
        JsonObject notes = new JsonObject();
        notes.addProperty("user_id", userId);
        notes.add("user_email", user.has("email") ? user.get("email") : JsonNull.INSTANCE);
        notes.add("user_mobile", user.has("mobile") ? user.get("mobile") : JsonNull.INSTANCE);
        long subunits = Math.round(amount * 100);
        JsonObject order = new JsonObject();
        order.addProperty("id", String.format("order_local%06d", n));
        order.addProperty("entity", "order");
        order.addProperty("amount", subunits);
        order.addProperty("amount_paid", 0);
        order.addProperty("amount_due", subunits);
        order.addProperty("currency", currency);
        order.addProperty("receipt", "receipt_" + n);
        order.add("offer_id", JsonNull.INSTANCE);
        order.addProperty("status", "created");
        order.addProperty("attempts", 0);
        order.add("notes", notes);
        order.addProperty("created_at", java.time.Instant.now().getEpochSecond());
        order.addProperty("package_id", packageId);
        orders.add(order);
        save("orders", orders);
        JsonObject reply = status(2, "Order created");
        reply.addProperty("flag", true);
        JsonObject data = order.deepCopy();
        data.remove("package_id");
        reply.add("data", data);
        return reply;
    }

    // ---- media and pages -----------------------------------------------------------------------

    /** A file of media/: an upload, or a placeholder drawn (and kept) on first request. */
    File media(String name) throws IOException {
        if (!name.matches("[\\w.-]+")) {
            return null;
        }
        File file = new File(mediaDir, name);
        if (file.isFile()) {
            return file;
        }
        Matcher m = POST_MEDIA.matcher(name);
        Matcher bg = BG_IMAGE.matcher(name);
        Matcher zip = BG_ZIP.matcher(name);
        byte[] bytes;
        if (m.matches()) {
            int id = Integer.parseInt(m.group(2));
            switch (m.group(1)) {
                case "post":
                    bytes = existsIn("posts", id) ? Placeholders.png(id, id + 3, id, 540, 540) : null;
                    break;
                case "posticon":
                    bytes = existsIn("posts", id) ? Placeholders.png(id + 1, id + 4, id, 240, 240) : null;
                    break;
                case "cat":
                    bytes = existsIn("categories", id) ? Placeholders.png(id + 2, id + 5, id, 128, 128) : null;
                    break;
                default:
                    JsonObject pack = pack(id);
                    bytes = pack == null ? null : image(pack, 1, 256);
            }
        } else if (bg.matches()) {
            JsonObject pack = pack(Integer.parseInt(bg.group(1)));
            int n = Integer.parseInt(bg.group(2));
            bytes = pack == null || n < 1 || n > pack.get("images").getAsInt() ? null
                    : image(pack, n, 720);
        } else if (zip.matches()) {
            JsonObject pack = pack(Integer.parseInt(zip.group(1)));
            if (pack == null) {
                return null;
            }
            List<String> names = new ArrayList<>();
            List<byte[]> contents = new ArrayList<>();
            for (int n = 1; n <= pack.get("images").getAsInt(); n++) {
                String image = "bg_" + pack.get("id").getAsInt() + "_" + n + ".png";
                names.add(image);
                contents.add(Files.readAllBytes(media(image).toPath()));
            }
            bytes = Placeholders.zip(names, contents);
        } else {
            bytes = null;
        }
        if (bytes == null) {
            return null;
        }
        Files.write(file.toPath(), bytes);
        return file;
    }

    /** Image n of a pack: shapes in the pack's colour, on a background that changes with n. */
    private static byte[] image(JsonObject pack, int n, int size) throws IOException {
        int colour = pack.get("colour").getAsInt();
        return Placeholders.png(colour + 3 + n, colour, pack.get("shape").getAsInt(), size, size);
    }

    private boolean existsIn(String list, int id) {
        return !select(catalog.getAsJsonArray(list), o -> o.get("id").getAsInt() == id).isEmpty();
    }

    private JsonObject pack(int id) {
        for (JsonElement category : catalog.getAsJsonArray("backgrounds")) {
            for (JsonObject pack : select(category.getAsJsonObject().getAsJsonArray("packs"), p -> p.get("id").getAsInt() == id)) {
                return pack;
            }
        }
        return null;
    }

    /** The legal pages the sign-in reply links to. */
    byte[] legalPage(String name) {
        String title;
        String text;
        switch (name) {
            case "privacy":
                title = "Privacy policy";
                text = "This local server keeps the device id, push token, profile and business details, feedback, "
                        + "exports and orders sent to it in its data folder on this machine, and nowhere else.";
                break;
            case "terms":
                title = "Terms and conditions";
                text = "This is a local stand-in server for development and tests; it offers no service.";
                break;
            case "refund":
                title = "Refund and cancellation";
                text = "This local server takes no payments, so there is nothing to refund or cancel.";
                break;
            default:
                return null;
        }
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    private String storeUpload(String prefix, Upload upload) throws IOException {
        String ext = upload.fileName.matches(".*\\.[A-Za-z0-9]{1,5}") ? upload.fileName.substring(upload.fileName.lastIndexOf('.')) : ".bin";
        String name = "upload_" + prefix + "_" + System.currentTimeMillis() + ext.toLowerCase();
        Files.write(new File(mediaDir, name).toPath(), upload.content);
        return name;
    }

    // ---- helpers -------------------------------------------------------------------------------

    private String url(String mediaName) {
        return baseUrl + "media/" + mediaName;
    }

    static JsonObject status(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        return reply;
    }

    private static JsonObject ok(String message, JsonObject data) {
        JsonObject reply = status(2, message);
        reply.add("data", data);
        return reply;
    }

    private static List<JsonObject> select(JsonArray array, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) {
            if (filter.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static int nextId(JsonArray array) {
        int max = 0;
        for (JsonElement e : array) {
            max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        }
        return max + 1;
    }

    private JsonArray load(String name) throws IOException {
        File file = new File(dataDir, name + ".json");
        return file.isFile() ? JsonParser.parseString(Files.readString(file.toPath())).getAsJsonArray() : new JsonArray();
    }

    private void save(String name, JsonElement content) throws IOException {
        File file = new File(dataDir, name + ".json");
        File tmp = new File(dataDir, name + ".json.tmp");
        Files.writeString(tmp.toPath(), FILES.toJson(content));
        Files.move(tmp.toPath(), file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    }
}
