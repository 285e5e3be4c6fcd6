// Stand-in for the minified list library's immutable list.
package c.b.b.b;

import java.util.AbstractList;

public class n<E> extends AbstractList<E> {
    private final Object[] items;

    n(Object[] items) {
        this.items = items;
    }

    @SafeVarargs
    public static <E> n<E> n(E... items) {
        return new n<>(items.clone());
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
