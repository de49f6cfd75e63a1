/*
 * Sorts a list in place by its elements' natural order using Collections.sort, which is stable.
 */
package common.support.util.collection.sort.helper;

import java.util.Collections;
import java.util.List;

public final class ListSorter {
    private ListSorter() {
    }

    public static <T extends Comparable<? super T>> void sort(List<T> list) {
        Collections.sort(list);
    }
}
