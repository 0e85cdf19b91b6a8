/*
 * Declares a one-method interface receiving a Context and an Intent.
 */
package sg.bigo.ads.p1;

import android.content.Context;
import android.content.Intent;

public interface A {

    void a(Context context, Intent intent);
}
