// Stand-in for a Material internal (a checkbox's delegate), named as a type only.
package delegate;

public class CheckboxDelegate {
}
