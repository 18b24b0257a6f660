/*
 * Supplies a preferences store chosen by kind when invoked. Kind 0 reads source as a file name and
 * returns that SharedPreferences opened in private mode. Any other kind reads source as a
 * NameHolder and creates a DataStores store from its name. Nothing is cached here.
 */
package preferences;

import files.DataStores;
import runtime.Bounded;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import stores.NameHolder;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesProvider extends Bounded implements Function0 {
    public final int kind;
    public final Context context;
    public final Object source;

    public PreferencesProvider(Context context, Object source, int kind) {
        super(0);

        this.kind = kind;
        this.context = context;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // For kind 0 the source must be a String, or this cast throws.
                String fileName = (String) this.source;
                SharedPreferences prefs = this.context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
                return prefs;
            }

            default: {
                Context appContext = this.context;
                Intrinsics.checkNotNullExpressionValue(appContext, "applicationContext");
                String storeName = ((NameHolder) this.source).name;
                Intrinsics.checkNotNullParameter(storeName, "name");

                // A name such as settings becomes the file name settings.preferences_pb.
                return DataStores.create(appContext, storeName + ".preferences_pb");
            }
        }
    }
}
