/*
 * Stand-in for RxHttp's form request type (RxHttp is not served): what RxHttp.postForm returns.
 */
package rxhttp.wrapper.param;

public class RxHttpFormParam extends RxHttp {

    RxHttpFormParam(String url) {
        super(url);
    }
}
