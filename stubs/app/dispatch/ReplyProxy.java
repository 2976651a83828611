// Stand-in for an androidx.webkit internal (JavaScriptReplyProxyImpl), named as a type only.
package app.dispatch;

public class ReplyProxy {
}
