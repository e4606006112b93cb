/*
 * Gson target for the explore feed: a version number, a list of titles and a list of Item entries,
 * each inner Item carrying ids, media URLs, images, a style id and flags. It reads the same
 * top-level keys as ApiResponse, but its items are the inner MainExploreModel.Item, not the
 * package's Parcelable Item, and its titles keep every language rather than only English. Fields
 * are boxed, so absent keys leave null except for load_from_server. The outer and inner classes
 * implement Serializable, so a whole model can be passed through Java serialization.
 */
package brarovel.ai.aiart.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MainExploreModel implements Serializable {
    /**
     * Inside this class, Item names the inner MainExploreModel.Item, which shadows the top-level
     * Item of this package.
     */
    @Expose
    @SerializedName("items")
    private List<Item> items;
    @Expose
    @SerializedName("titleList")
    private List<Title> titleList;
    /**
     * Integer rather than int, so a payload without "version" leaves null; unboxing it without a
     * check throws NullPointerException.
     */
    @Expose
    @SerializedName("version")
    private Integer version;

    /**
     * Returns the stored list itself, so changes to it alter this model; null when the JSON had no
     * "items" key.
     */
    public List<Item> getItems() {
        return this.items;
    }

    public List<Title> getTitleList() {
        return this.titleList;
    }

    public Integer getVersion() {
        return this.version;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public void setTitleList(List<Title> titleList) {
        this.titleList = titleList;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    /**
     * Non-static inner class, so each Item keeps a hidden reference to its MainExploreModel;
     * serializing an Item by itself therefore also writes the enclosing model with all its lists.
     */
    public class Item implements Serializable {
        /**
         * Kept as a nullable Integer; only its getter maps null to 0, while getType, getOrder and
         * getStartVersion pass null through.
         */
        @Expose
        @SerializedName("activeType")
        private Integer activeType;
        @Expose
        @SerializedName("bigSizeAnimUrl")
        private String bigSizeAnimUrl;
        @Expose
        @SerializedName("content")
        private String content;
        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("image_0")
        private String image0;
        @Expose
        @SerializedName("image_1")
        private String image1;
        /**
         * Typed Object, so Gson stores whatever JSON value arrives: a string stays a String, a
         * number becomes a Double, an object becomes a map and an array a list; callers must check
         * the type before casting.
         */
        @Expose
        @SerializedName("image_2")
        private Object image2;
        @Expose
        @SerializedName("json")
        private String json;
        /**
         * Primitive boolean: a missing key leaves false, and it is the only field of Item that
         * cannot be null.
         */
        @Expose
        @SerializedName("load_from_server")
        private boolean load_from_server;
        @Expose
        @SerializedName("order")
        private Integer order;
        @Expose
        @SerializedName("packageUrl")
        private String packageUrl;
        /**
         * Integer here, a String in ImageItem and an int in the package's Item; null when the key
         * is absent.
         */
        @Expose
        @SerializedName("startVersion")
        private Integer startVersion;
        @Expose
        @SerializedName("styleId")
        private String styleId;
        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("type")
        private Integer type;
        @Expose
        @SerializedName("webpUrl")
        private String webpUrl;

        /**
         * Empty constructor; every field starts null except load_from_server, which starts false.
         */
        public Item() {
        }

        // Defaults to 0 when the server sent no activeType
        public Integer getActiveType() {
            // intValue() runs only after the null check, and the int result is boxed back into an
            // Integer for the return type, so callers never see null from this getter.
            return this.activeType != null ? this.activeType.intValue() : 0;
        }

        public String getBigSizeAnimUrl() {
            return this.bigSizeAnimUrl;
        }

        public String getContent() {
            return this.content;
        }

        public String getId() {
            return this.id;
        }

        public String getImage0() {
            return this.image0;
        }

        public String getImage1() {
            return this.image1;
        }

        public Object getImage2() {
            return this.image2;
        }

        public String getJson() {
            return this.json;
        }

        public Integer getOrder() {
            return this.order;
        }

        public String getPackageUrl() {
            return this.packageUrl;
        }

        public Integer getStartVersion() {
            return this.startVersion;
        }

        public String getStyleId() {
            return this.styleId;
        }

        public String getTitle() {
            return this.title;
        }

        public Integer getType() {
            return this.type;
        }

        public String getWebpUrl() {
            return this.webpUrl;
        }

        public boolean isLoad_from_server() {
            return this.load_from_server;
        }

        /**
         * Accepts null; getActiveType then reports 0.
         */
        public void setActiveType(Integer activeType) {
            this.activeType = activeType;
        }

        public void setBigSizeAnimUrl(String bigSizeAnimUrl) {
            this.bigSizeAnimUrl = bigSizeAnimUrl;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage0(String image0) {
            this.image0 = image0;
        }

        public void setImage1(String image1) {
            this.image1 = image1;
        }

        public void setImage2(Object image2) {
            this.image2 = image2;
        }

        public void setJson(String json) {
            this.json = json;
        }

        public void setOrder(Integer order) {
            this.order = order;
        }

        public void setPackageUrl(String packageUrl) {
            this.packageUrl = packageUrl;
        }

        public void setStartVersion(Integer startVersion) {
            this.startVersion = startVersion;
        }

        public void setStyleId(String styleId) {
            this.styleId = styleId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setWebpUrl(String webpUrl) {
            this.webpUrl = webpUrl;
        }
    }

    /**
     * Each field keeps the text for the language code in its key; a language absent from the JSON
     * leaves its field null, and nothing here falls back to another language such as en.
     */
    public class Title implements Serializable {
        @Expose
        @SerializedName("ar")
        private String ar;
        @Expose
        @SerializedName("cs")
        private String cs;
        @Expose
        @SerializedName("da")
        private String da;
        @Expose
        @SerializedName("de")
        private String de;
        @Expose
        @SerializedName("en")
        private String en;
        @Expose
        @SerializedName("es")
        private String es;
        @Expose
        @SerializedName("fr")
        private String fr;
        @Expose
        @SerializedName("hi")
        private String hi;
        /**
         * "in" and "iw" are the legacy ISO 639 codes for Indonesian and Hebrew, which
         * java.util.Locale has historically reported in place of "id" and "he".
         */
        @Expose
        @SerializedName("in")
        private String in;
        @Expose
        @SerializedName("it")
        private String it;
        @Expose
        @SerializedName("iw")
        private String iw;
        @Expose
        @SerializedName("ja")
        private String ja;
        @Expose
        @SerializedName("ko")
        private String ko;
        @Expose
        @SerializedName("ms")
        private String ms;
        @Expose
        @SerializedName("nl")
        private String nl;
        @Expose
        @SerializedName("pl")
        private String pl;
        @Expose
        @SerializedName("pt")
        private String pt;
        @Expose
        @SerializedName("ro")
        private String ro;
        @Expose
        @SerializedName("ru")
        private String ru;
        @Expose
        @SerializedName("sk")
        private String sk;
        @Expose
        @SerializedName("sv")
        private String sv;
        @Expose
        @SerializedName("th")
        private String th;
        @Expose
        @SerializedName("tr")
        private String tr;
        @Expose
        @SerializedName("uk")
        private String uk;
        @Expose
        @SerializedName("vi")
        private String vi;
        /**
         * The two Chinese keys carry a region after an underscore, "zh_CN" and "zh_TW", the same
         * form Locale.toString produces; the Java field names drop the underscore.
         */
        @Expose
        @SerializedName("zh_CN")
        private String zhCN;
        @Expose
        @SerializedName("zh_TW")
        private String zhTW;

        /**
         * Empty constructor; all 27 language fields start null.
         */
        public Title() {
        }

        public String getAr() {
            return this.ar;
        }

        public String getCs() {
            return this.cs;
        }

        public String getDa() {
            return this.da;
        }

        public String getDe() {
            return this.de;
        }

        /**
         * Returns null when the payload had no English text; ApiResponse.Title reads the same "en"
         * key.
         */
        public String getEn() {
            return this.en;
        }

        public String getEs() {
            return this.es;
        }

        public String getFr() {
            return this.fr;
        }

        public String getHi() {
            return this.hi;
        }

        public String getIn() {
            return this.in;
        }

        public String getIt() {
            return this.it;
        }

        public String getIw() {
            return this.iw;
        }

        public String getJa() {
            return this.ja;
        }

        public String getKo() {
            return this.ko;
        }

        public String getMs() {
            return this.ms;
        }

        public String getNl() {
            return this.nl;
        }

        public String getPl() {
            return this.pl;
        }

        public String getPt() {
            return this.pt;
        }

        public String getRo() {
            return this.ro;
        }

        public String getRu() {
            return this.ru;
        }

        public String getSk() {
            return this.sk;
        }

        public String getSv() {
            return this.sv;
        }

        public String getTh() {
            return this.th;
        }

        public String getTr() {
            return this.tr;
        }

        public String getUk() {
            return this.uk;
        }

        public String getVi() {
            return this.vi;
        }

        public String getZhCN() {
            return this.zhCN;
        }

        public String getZhTW() {
            return this.zhTW;
        }

        /**
         * Setters store values as given, null included, and do nothing else.
         */
        public void setAr(String ar) {
            this.ar = ar;
        }

        public void setCs(String cs) {
            this.cs = cs;
        }

        public void setDa(String da) {
            this.da = da;
        }

        public void setDe(String de) {
            this.de = de;
        }

        public void setEn(String en) {
            this.en = en;
        }

        public void setEs(String es) {
            this.es = es;
        }

        public void setFr(String fr) {
            this.fr = fr;
        }

        public void setHi(String hi) {
            this.hi = hi;
        }

        public void setIn(String in) {
            this.in = in;
        }

        public void setIt(String it) {
            this.it = it;
        }

        public void setIw(String iw) {
            this.iw = iw;
        }

        public void setJa(String ja) {
            this.ja = ja;
        }

        public void setKo(String ko) {
            this.ko = ko;
        }

        public void setMs(String ms) {
            this.ms = ms;
        }

        public void setNl(String nl) {
            this.nl = nl;
        }

        public void setPl(String pl) {
            this.pl = pl;
        }

        public void setPt(String pt) {
            this.pt = pt;
        }

        public void setRo(String ro) {
            this.ro = ro;
        }

        public void setRu(String ru) {
            this.ru = ru;
        }

        public void setSk(String sk) {
            this.sk = sk;
        }

        public void setSv(String sv) {
            this.sv = sv;
        }

        public void setTh(String th) {
            this.th = th;
        }

        public void setTr(String tr) {
            this.tr = tr;
        }

        public void setUk(String uk) {
            this.uk = uk;
        }

        public void setVi(String vi) {
            this.vi = vi;
        }

        public void setZhCN(String zhCN) {
            this.zhCN = zhCN;
        }

        public void setZhTW(String zhTW) {
            this.zhTW = zhTW;
        }
    }
}
