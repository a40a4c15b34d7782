/*
 * Builds a list of every catalogue exercise from DemoDB, one inflated item per row in activity id
 * order. Each item's picture is chosen by Constant.getSingleDrawableImage from the exercise id.
 */
package com.renrano.homegym.workouthome.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garvemex.jbq.R;
import com.renrano.homegym.workouthome.Db.DemoDB;
import com.renrano.homegym.workouthome.Utils.Constant;

import java.util.ArrayList;

/**
 * 我的训练：库里的动作目录，每项有图、名字和说明。
 */
public class MyTraining extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_list);
        // Uses the same activity_workout_list layout as AllDayDetails; only the title and the item
        // layout differ.
        findViewById(R.id.back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title)).setText(R.string.my_training);

        LinearLayout list = findViewById(R.id.list);
        DemoDB demoDB = new DemoDB(this);
        ArrayList<DemoDB.Exercise> catalogue = demoDB.getActivityInformation();
        // The whole catalogue is read into a list first, so no cursor is in use when the helper is
        // closed.
        demoDB.close();
        for (DemoDB.Exercise e : catalogue) {
            // Inflating with list as parent but not attaching keeps the item's layout params;
            // addView attaches it below.
            View item = getLayoutInflater().inflate(R.layout.item_training, list, false);
            ((ImageView) item.findViewById(R.id.image)).setImageResource(Constant.getSingleDrawableImage(e.id));
            ((TextView) item.findViewById(R.id.name)).setText(e.name);
            ((TextView) item.findViewById(R.id.description)).setText(e.description);
            list.addView(item);
        }
    }
}
