// Stand-in for an androidx.webkit internal (JavaScriptReplyProxyImpl), named as a type only.
package app.dispatch3;

public class ReplyProxy {
}
