package ad.model2;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import org.xutils.http.app.ResponseParser;
import org.xutils.http.request.UriRequest;

/**
 * 功能描述：使用gson解析响应数据
 */
public class GsonResponseParser implements ResponseParser {

    @Override
    public void checkResponse(UriRequest request) throws Throwable {

    }


    /**
     * @param resultType  返回值类型
     * @param resultClass 返回类(具体解析的bean类)
     * @param result      字符串数据(json格式)
     * @return 解析后的对象
     * @throws Throwable
     */

    @Override
    public Object parse(Type resultType, Class<?> resultClass, String result) throws Throwable {
        Gson gson = new Gson();

        // Only resultClass reaches Gson, so generic arguments in resultType are not applied. A
        // null or empty string returns null.
        return gson.fromJson(result, resultClass);
    }
}
