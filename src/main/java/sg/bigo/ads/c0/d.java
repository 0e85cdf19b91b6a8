/*
 * Defines a broadcast receiver whose onReceive does nothing, plus static one-line helpers that
 * each forward one call (string equality, hash codes, intent actions, iteration, reference lookup,
 * listener dispatch) to the object passed first. The helpers touch none of the receiver's fields,
 * and each throws NullPointerException when that first argument is null.
 */
package sg.bigo.ads.c0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;

import sg.bigo.ads.p1.A;

public final class d extends BroadcastReceiver {

    public static final int c = 0;

    /**
     * Public mutable flag that starts false and is not changed anywhere in this class.
     */
    public boolean a = false;

    /**
     * Raw, untyped list created with the receiver; being final, the list object is never replaced,
     * though its contents can change.
     */
    public final ArrayList b = new ArrayList();

    // Outlined call helpers.
    public static void a$M1F8oKBM(A a, Context context, Intent intent) {
        // Passes the context and intent through unchanged; any exception from the callee
        // propagates to the caller.
        a.a(context, intent);
    }

    public static void a$sBSZkc7e(sg.bigo.ads.M0.c c1, Context context, Intent intent) {
        c1.a(context, intent);
    }

    /**
     * Returns false when o is null or not an equal string, but throws if s is null.
     */
    public static boolean equals$7aybOruf(String s, Object o) {
        return s.equals(o);
    }

    public static boolean equals$P9DEGOxz(String s, Object o) {
        return s.equals(o);
    }

    public static boolean equals$asZNI0i1(String s, Object o) {
        return s.equals(o);
    }

    public static boolean equals$gKy3QjQH(String s, Object o) {
        return s.equals(o);
    }

    public static boolean equals$r7X91jVL(String s, Object o) {
        return s.equals(o);
    }

    /**
     * Yields null once the referent has been cleared, so callers must check the result.
     */
    public static Object get$G7Gpyqc8(Reference reference) {
        return reference.get();
    }

    /**
     * Intent.getAction returns null when no action was set on the intent.
     */
    public static String getAction$DZrnIEbl(Intent intent) {
        return intent.getAction();
    }

    public static String getAction$aUDNYHxL(Intent intent) {
        return intent.getAction();
    }

    public static String getAction$zncgLQQz(Intent intent) {
        return intent.getAction();
    }

    public static Class getClass$xp1SJuYj(Object o) {
        return o.getClass();
    }

    public static boolean hasNext$TLHPhDFo(Iterator iterator) {
        return iterator.hasNext();
    }

    public static boolean hasNext$ZoR2zSPy(Iterator iterator) {
        return iterator.hasNext();
    }

    public static int hashCode$OyaRl31R(String s) {
        return s.hashCode();
    }

    public static int hashCode$srLM6BpK(String s) {
        return s.hashCode();
    }

    /**
     * ArrayList iterators are fail-fast, so changing the list during iteration throws
     * ConcurrentModificationException on the next step.
     */
    public static Iterator iterator$JzoL8lsK(ArrayList list) {
        return list.iterator();
    }

    public static Iterator iterator$wVZnGjie(ArrayList list) {
        return list.iterator();
    }

    public static Object next$0RlqNIdL(Iterator iterator) {
        return iterator.next();
    }

    public static Object next$Y7wAaU1k(Iterator iterator) {
        return iterator.next();
    }

    /**
     * Ignores every broadcast delivered to it.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
    }
}
