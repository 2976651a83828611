// Stands in for UMP's internal form builder factory (the component it wires).
package consent;

public class FormBuilderFactory {
    public static class Component {
        public Object contextFactory;
        public Object executorProvider;
        public Object paramsProvider;
        public Object handlerFactory;
        public Object requestProvider;
    }

    public Component component = new Component();
}
