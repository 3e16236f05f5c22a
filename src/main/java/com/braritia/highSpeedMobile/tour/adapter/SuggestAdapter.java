/*
 * Binds each search suggestion to a row. The row's name goes into tvName with the current
 * keyword's first occurrence tinted, and the description line is shown only when there is one. The
 * owning screen sets the keyword before new data arrives, so rows rebind with the new highlight.
 */
package com.braritia.highSpeedMobile.tour.adapter;

import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.core.MobileBaseAdapter;
import com.braritia.highSpeedMobile.tour.model.SuggestionModel;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SuggestAdapter extends MobileBaseAdapter<SuggestionModel,BaseViewHolder>{

    /**
     * The substring to highlight. convert reads it on every bind, so it must be set before any row
     * is drawn.
     */
    private String keyWord ;

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public SuggestAdapter( @Nullable List<SuggestionModel> data) {
        super(R.layout.item_suggest, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SuggestionModel item) {
       // Only the first match is tinted. For name "West Lake Park" and keyword "Lake", startIndex
       // is 5 and the span covers 5 up to 9, exclusive.
       int startIndex =  item.getName().indexOf(keyWord);
        if(startIndex!=-1){
           SpannableString spannableString = new SpannableString(item.getName());
       spannableString.setSpan(
               new ForegroundColorSpan(mContext.getResources()
                       .getColor(R.color.t3eb0ff)),
               startIndex, keyWord.length() + startIndex,
               Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tvName,spannableString);
        }else{
            helper.setText(R.id.tvName,item.getName());
        }
        // Both branches set visibility explicitly because recycled rows keep the visibility left
        // by the previous item.
        if(TextUtils.isEmpty(item.getDes())){
            helper.setVisible(R.id.tvDes,false);
        }else{
            helper.setVisible(R.id.tvDes,true);
            helper.setText(R.id.tvDes,item.getDes());
        }

    }
}
