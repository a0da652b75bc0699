package k4;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;

/** The annotations of one element; a gives the one of a type, or null. */
public final class c {
    private final AnnotatedElement element;

    public c(AnnotatedElement element) {
        this.element = element;
    }

    public <T extends Annotation> T a(Class<T> type) {
        return element.getAnnotation(type);
    }
}
