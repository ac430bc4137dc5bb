// Stand-in for xUtils' HTTP request type (xUtils is not served): only passed to a response parser.
package org.xutils.http.request;

public abstract class UriRequest {
}
