package com.quaretec.attachment.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.main.core.data.RealmProvider;
import app.ui.listener.IntroNavigator;
import app.main.core.model.QuoteRecord;

import butterknife.ButterKnife;

import com.quaretec.attachment.R;

import d.b.B;
import d.b.b.e.b_2;
import d.b.b.w;
import d.b.n;
import d.b.q;
import d.b.x;

import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import java.util.Random;

public class IntroActivity extends AppCompatActivity {
    public TextView mPeopleText;
    public TextView mSentenceText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);

        setContentView(R.layout.activity_intro);
        ButterKnife.bind(this);

        // When getRealm returns null, no quote is shown and only the delayed navigation below
        // runs.
        q realm = RealmProvider.getRealm();
        if (realm != null) {
            // Query all quotes
            realm.a();
            DescriptorOrdering ordering = new DescriptorOrdering();
            // When QuoteRecord is not assignable to x, query stays null and is passed on
            // unchanged.
            boolean isModel = x.class.isAssignableFrom(QuoteRecord.class);
            TableQuery query = null;
            if (isModel) {
                Table table = realm.k_2.a(QuoteRecord.class).a();
                long nativeWhere = table.nativeWhere(table.c_4);
                query = new TableQuery(table.d, table, nativeWhere);
            }
            realm.a();
            b_2 action = b_2.a;
            OsResults osResults = action.b != null ? w.a(realm.f, query, ordering, action)
                    : OsResults.a(realm.f, query, ordering);
            n result = new B<>(realm, osResults, QuoteRecord.class);
            result.a.a();
            OsResults loadedResults = result.d_4;
            // Evaluated here only while f is false, before size() and the positional read below
            // use the results.
            if (!loadedResults.f) {
                OsResults.nativeEvaluateQueryIfNeeded(loadedResults.b, false);
                loadedResults.notifyChangeListeners(0L);
            }

            Random r = new Random();
            // An empty table leaves the layout's own text in place; nextInt would throw for a
            // bound of 0.
            if (result.size() > 0) {
                // The pick is uniform over 0 to size-1; with 12 quotes, pos is 0 to 11.
                int pos = r.nextInt(result.size());

                result.a.a();
                QuoteRecord record = (QuoteRecord) result.a.a(result.b, result.c, result.d_4.a(pos));

                if (record != null) {
                    mPeopleText.setText(new StringBuilder("- ").append(record.getAuthor()).append(" -").toString());
                    mSentenceText.setText(record.getQuote());
                }
            }

            // Closed only after the record's text has been copied into the views.
            realm.close();
        }

        // Navigation runs 3500 ms after onCreate, whether or not a quote was found.
        new Handler().postDelayed(new IntroNavigator(this), 3500);
    }
}
