package com.quaretec.attachment.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quaretec.attachment.R;

import app.main.core.model.QuestionRecord;

import java.util.ArrayList;

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.ViewHolder> {

    public ArrayList<QuestionRecord> items;

    /**
     * A null list becomes an empty one, so getItemCount and getScore still work. A non-null list
     * is kept as given, so changes made to it elsewhere show up here.
     */
    public CardAdapter(ArrayList<QuestionRecord> items){
        if (items != null){
            this.items = items;
        }else {
            this.items = new ArrayList<>();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.result_item,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mQuestionView.setText(items.get(position).getContent());
        // The shown index is one-based: position 0 shows "1".
        holder.mIndexView.setText(String.valueOf(position + 1));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public int getScore(){
        // Types 0 and 1 add to the avoidance sum, types 2 and 3 to the anxiety sum;
        // types 1 and 3 are reverse-scored (6 - score).
        // Returns 2 when both sums are high, 1 when only avoidance is high,
        // 0 when only anxiety is high and 3 when neither is.
        int avoidanceScore = 0;
        int anxietyScore = 0;

        // Items whose type is not 0 to 3 add to neither sum.
        for (QuestionRecord item : items){
            switch (item.getType()){
                case 0:
                    avoidanceScore += item.getScore();
                    break;
                case 2:
                    anxietyScore += item.getScore();
                    break;
                case 1:
                    // Reverse scoring: a score of 2 adds 4, and a score of 5 adds 1.
                    avoidanceScore += 6 - item.getScore();
                    break;
                case 3:
                    anxietyScore += 6 - item.getScore();
                    break;
            }
        }
        // Both thresholds are inclusive. Avoidance 42 counts as high and 41 does not; anxiety 47
        // counts as high and 46 does not.
        if (avoidanceScore >= 42){
            if (anxietyScore >= 47){
                return 2;
            }else {
                return 1;
            }
        }else {
            if (anxietyScore >= 47) {
                return 0;
            }else {
                return 3;
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mIndexView;
        public TextView mQuestionView;

        public ViewHolder(View v){
            super(v);
            ButterKnife.bind(this,v);
        }
    }

}
