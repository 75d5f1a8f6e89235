/*
 * Holds the server base URL, the almanac site address and the relative paths of two API
 * endpoints. The two addresses are settings: the system properties compass.baseUrl and
 * compass.almanacUrl replace the defaults.
 */
package dorrorel.compass.ifour.entity;

public class ApiConfig {
    public static String baseUrl = System.getProperty("compass.baseUrl", "http://203.0.113.10/m/");
    public static String almanacUrl = System.getProperty("compass.almanacUrl", "https://www.laohuangli.net/");

    public static final String queryConfigByKey = "api/queryConfigByKey";
    public static final String getPolicyInfo = "api/getPolicyInfo";
}
