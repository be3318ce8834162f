// Stand-in for the Kotlin runtime's type reference: a classifier type as a string.
package kotlin.jvm.internal;

public final class H_2 {
    private final Class<?> classifier;
    private final boolean nullable;

    public H_2(Class<?> classifier, boolean nullable) {
        this.classifier = classifier;
        this.nullable = nullable;
    }

    public String c(boolean convertPrimitiveToWrapper) {
        Class<?> type = classifier;
        if (convertPrimitiveToWrapper && type.isPrimitive()) {
            type = java.lang.invoke.MethodType.methodType(type).wrap().returnType();
        }
        return type.getName() + (nullable ? "?" : "");
    }
}
