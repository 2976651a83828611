// Stands in for the library EditText that receives committed content.
package widget;

public class ContentEditText {
}
