package rules;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;

/** The annotations of one element; get gives the one of a type, or null. */
public final class ElementAnnotations {
    private final AnnotatedElement element;

    public ElementAnnotations(AnnotatedElement element) {
        this.element = element;
    }

    public <T extends Annotation> T get(Class<T> type) {
        return element.getAnnotation(type);
    }
}
