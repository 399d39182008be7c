/*
 * Builds the search screen in code, with an input and a 搜索 button in a bar above a scrolling
 * results column. Each search posts the keyword to skin/search with SkinModel. The answer replaces
 * the results with one line per skin, or with a not-found message.
 */
package com.zalsabex.mall.ui;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.zalsabex.mall.R;
import com.zalsabex.mall.bean.GameSkinListBean;

import app.skin.mall.model.SkinModel;

/**
 * Skin search: an input, and after 搜索 the skins whose name holds it (every skin for no input).
 */
public class SearchActivity extends AppCompatActivity {
    public EditText mInput;
    public LinearLayout mResults;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // The padding is in raw pixels, not dp.
        root.setPadding(24, 24, 24, 24);
        LinearLayout bar = new LinearLayout(this);
        mInput = new EditText(this);
        mInput.setHint(R.string.mall_search_hint);
        // A width of 0 with weight 1 lets the input take all the space the button leaves.
        bar.addView(mInput, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView search = new TextView(this);
        search.setText("搜索");
        search.setPadding(24, 24, 24, 24);
        // The text is read at tap time, so an empty input is sent as an empty keyword.
        search.setOnClickListener(v -> search(mInput.getText().toString()));
        bar.addView(search);
        root.addView(bar);
        mResults = new LinearLayout(this);
        mResults.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(mResults);
        // A height of 0 with weight 1 makes the results fill the screen below the bar.
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    public void search(String keyword) {
        JsonObject params = new JsonObject();
        params.addProperty("keyword", keyword);
        SkinModel.post("skin/search", params, GameSkinListBean.class, bean -> {
            // Old results are cleared first, so each answer replaces the last one.
            mResults.removeAllViews();
            for (GameSkinListBean.DataBean skin : bean.getData()) {
                // Example: skin A from game B with reward 50 gives A（B）, then the
                // mall_skin_item_need text, then 50.
                addResult(skin.getSkin() + "（" + skin.getGame() + "）" + getString(R.string.mall_skin_item_need)
                        + skin.getSkinReward());
            }
            // Checked after the loop, so the message appears only when the answer has no skins at
            // all.
            if (bean.getData().isEmpty()) {
                addResult("没有找到相关皮肤");
            }
        });
    }

    private void addResult(String text) {
        TextView result = new TextView(this);
        result.setText(text);
        result.setPadding(0, 16, 0, 16);
        mResults.addView(result);
    }
}
