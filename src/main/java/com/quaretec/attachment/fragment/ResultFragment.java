/*
 * Shows one attachment-test result and lets the user share it. The host Activity must implement
 * OnResultListener or attaching fails. onCreate reads the test name and numeric result from the
 * arguments and gets the analytics instance. onCreateView binds the views, then fills them from
 * the first stored AttachmentResult matching both values. shareToFriend reads text back from those
 * views, so it only works after onCreateView has bound them.
 */
package com.quaretec.attachment.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.quaretec.attachment.R;

import app.attach.core.model.AttachmentResult;
import app.main.core.data.RealmProvider;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.realm.Realm;
import io.realm.RealmQuery;

public class ResultFragment extends Fragment {
    public static String TAG = "ResultFragment";
    public String testType;
    public int testResult;

    public OnResultListener listener;

    public FirebaseAnalytics analytics;

    public TextView mAdviseText;
    public TextView mCharText;
    public TextView mDescriptionText;
    public ImageView mTypeImageView;
    public TextView mTypeText;

    /**
     * Builds the message, in Korean, from the type, description, characteristics and advice
     * currently shown, then the share_message string and a store link.
     */
    public final String buildShareText(){
        return "당신의 애착 유형은 : " +
                mTypeText.getText() +
                "입니다\n\n" +
                mDescriptionText.getText() +
                "\n\n" + "특징\n" +
                mCharText.getText() +
                "\n\n" + "조언\n" +
                mAdviseText.getText() +
                "\n\n" +
                getString(R.string.share_message) +
                "\nhttps://play.google.com/store/apps/details?id=com.quaretec.attachment";
    }

    /**
     * Records a "share" event tagged with the displayed type name; nothing is sent if the
     * analytics instance is null.
     */
    public final void logShareEvent(){
        if (analytics != null){
            Bundle bundle = new Bundle();
            bundle.putString("attach_type",mTypeText.getText().toString());
            analytics.logEvent("share",bundle);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.fragment_result, container, false);
        // Binding fills the m*View fields that the lookup below writes into, so it has to come
        // first.
        ButterKnife.bind(this,view);

        // Both values come from onCreate; with no arguments they are null and 0.
        String testName = testType;
        int result = testResult;

        Realm realm = RealmProvider.getRealm();
        // With no Realm, or no matching row below, the views keep whatever the layout gives them.
        if (realm != null){
            RealmQuery query = new RealmQuery<>(realm, AttachmentResult.class);
            // Equality filter on the integer "type" column
            Integer typeValue = result;
            query.equalTo("type", typeValue);
            query.equalTo("testName", testName);
            AttachmentResult attachmentResult = (AttachmentResult) query.findFirst();
            if (attachmentResult != null){
                mTypeText.setText(attachmentResult.getTypeName());
                // Every ordinary space becomes a non-breaking space (U+00A0), so the TextView does
                // not break lines at spaces.
                mDescriptionText.setText(attachmentResult.getDescription().replace(" ","\u00A0"));
                mAdviseText.setText(attachmentResult.getAdvice().replace(" ","\u00A0"));
                mCharText.setText(attachmentResult.getCharacteristic().replace(" ","\u00A0"));
                // Index 0, 1 and 2 each pick their own image; every other value, negatives
                // included, falls through to the unsafe-type image.
                switch (attachmentResult.getTypeIndex()){
                    case 0:
                        mTypeImageView.setImageResource(R.drawable.attach_type_safe);
                        break;
                    case 1:
                        mTypeImageView.setImageResource(R.drawable.attach_type_ambivalent);
                        break;
                    case 2:
                        mTypeImageView.setImageResource(R.drawable.attach_type_avoidance);
                        break;
                    default:
                        mTypeImageView.setImageResource(R.drawable.attach_type_unsafe);
                }
            }
            // The Realm is closed once the fields have been copied into the views.
            realm.close();
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // getInt returns 0 when "test_result" is missing, which still matches a stored type 0.
        Bundle arguments = getArguments();
        if (arguments != null){
           testType = arguments.getString("test_type");
           testResult = arguments.getInt("test_result");
        }
        // getContext is available here because onAttach has already run.
        analytics = FirebaseAnalytics.getInstance(getContext());
    }

    public void shareToFriend(){
        try{
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/html");
            intent.putExtra(Intent.EXTRA_TEXT,buildShareText());
            // Any exception from building or launching the chooser is logged, not rethrown.
            startActivity(Intent.createChooser(intent,"공유"));
        }catch (Exception e){
            Log.e("shareToFriend",e.toString());
        }finally {
            // In finally, so the share event is logged whether or not the chooser opened.
            logShareEvent();
        }
    }

    @Override
    public void onDetach(){
        // Releases the attached listener
        super.onDetach();
        listener = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws instead of attaching, so listener is non-null from attach until onDetach.
        if (!(context instanceof ResultFragment.OnResultListener)) {
            throw new RuntimeException(context.toString() + " must implement OnResultListener");
        }else {
            listener = (ResultFragment.OnResultListener) context;
        }
    }

    public interface OnResultListener{
        void onResultReady();
    }
}
