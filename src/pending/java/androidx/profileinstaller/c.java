/*
 * When run, passes the stored context to one of five static calls picked by the id fixed at
 * construction, then returns.
 */
package androidx.profileinstaller;

import android.content.Context;

import com.inmobi.media.Tc;
import com.inmobi.media.aa;

/**
 * Runnable that runs one of several context actions, chosen by the id given at construction.
 */
public final class c implements Runnable {
    public final int a;
    public final Context b;

    public c(Context context, int i) {
        this.a = i;
        this.b = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.a;
        Context context = this.b;
        // Ids 0 to 3 each have their own branch; any other id, such as 4 or -1, takes the default
        // branch.
        switch (i) {
            case 0:
                ProfileInstallerInitializer.b(context);
                return;
            case 1:
                ProfileInstallerInitializer.a(context);
                return;
            case 2:
                Tc.d(context);
                return;
            case 3:
                Tc.b(context);
                return;
            default:
                aa.a(context);
                return;
        }
    }
}
