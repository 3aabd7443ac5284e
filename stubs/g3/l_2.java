// Stands for kotlin.collections.ArrayDeque (R8 name g3.l_2; the real one is final): a deque
// with addFirst, iterated in order.
package g3;

public class l_2 extends java.util.ArrayDeque<Object> {
}
