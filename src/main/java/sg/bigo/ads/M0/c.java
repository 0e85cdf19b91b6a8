/*
 * Declares a one-method interface receiving a Context and an Intent.
 */
package sg.bigo.ads.M0;

import android.content.Context;
import android.content.Intent;

public interface c {

    void a(Context context, Intent intent);
}
