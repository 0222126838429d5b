/*
 * Click handler for one row of a knowledge-base locale picker. It copies the holder's b() into the
 * adapter's f and calls m for the old and new values. It then passes the language's d to the
 * dialog's Q0 callback and finally calls P0(false, false) on the dialog.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.synevik.library.ui.models.knowledge_base.KbConfigData;
import com.synevik.library.utils.locale_picker.KbLocalePickerDialog;
import com.synevik.library.utils.locale_picker.KbLocalePickerDialog$initViews$1$1$1;
import com.synevik.library.utils.locale_picker.adapters.KbLocalePickerAdapter;

public final class LocalePickerClickListener implements View.OnClickListener {
    public final KbLocalePickerAdapter adapter;
    public final KbLocalePickerAdapter.Holder holder;
    public final KbLocalePickerDialog$initViews$1$1$1 dialogHolder;
    public final KbConfigData.Language language;

    public LocalePickerClickListener(KbLocalePickerAdapter localePickerAdapter, KbLocalePickerAdapter.Holder holder, KbLocalePickerDialog$initViews$1$1$1 localePickerDialog$initViewsfunction1, KbConfigData.Language language) {
        this.adapter = localePickerAdapter;
        this.holder = holder;
        this.dialogHolder = localePickerDialog$initViewsfunction1;
        this.language = language;
    }

    @Override
    public void onClick(View view) {
        int i = KbLocalePickerAdapter.Holder.Q;
        KbLocalePickerAdapter adapter = this.adapter;
        // f is read before it is overwritten so m receives both the old and the new value; reading
        // it afterwards would pass the new value twice.
        int previous = adapter.f;
        RecyclerView.ViewHolder viewHolder = this.holder;
        adapter.f = viewHolder.b();
        adapter.m(previous);
        adapter.m(viewHolder.b());
        String obj = this.language.d;
        KbLocalePickerDialog kbLocalePickerDialog = this.dialogHolder.a;
        LocaleSelectedCallback callback = kbLocalePickerDialog.Q0;
        // A missing callback only skips the notification; P0 below still runs in every case.
        if (callback != null) {
            callback.invoke(obj);
        }
        kbLocalePickerDialog.P0(false, false);
    }
}
