// Stand-in for xUtils' HTTP response parser type (xUtils is not served): checks a response, then turns its text into the result type.
package org.xutils.http.app;

import org.xutils.http.request.UriRequest;

import java.lang.reflect.Type;

public interface ResponseParser {
    void checkResponse(UriRequest request) throws Throwable;

    Object parse(Type resultType, Class<?> resultClass, String result) throws Throwable;
}
