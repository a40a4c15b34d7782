/*
 * Shows one difficulty's plan day by day. It reads the difficulty from the intent and loads its
 * name and every plan row from DemoDB, then closes the database. For each day in Constant.getDay()
 * it gathers that day's rows into one text block and a done state, and inflates one item.
 */
package com.renrano.homegym.workouthome.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garvemex.jbq.R;
import com.renrano.homegym.workouthome.Db.DemoDB;
import com.renrano.homegym.workouthome.Utils.Constant;

import java.util.ArrayList;

/**
 * 一个难度的 30 天计划：每天的动作（次数，或 "s" 动作的秒数）和是否完成。难度在 extra R.string.typeId 里。
 */
public class AllDayDetails extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_list);
        findViewById(R.id.back).setOnClickListener(v -> finish());

        // Falls back to Constant.EASY when the extra is missing.
        int type = getIntent().getIntExtra(getString(R.string.typeId), Constant.EASY);
        DemoDB demoDB = new DemoDB(this);
        ((TextView) findViewById(R.id.title)).setText(demoDB.getTypeName(type));
        ArrayList<DemoDB.Exercise> rows = demoDB.getDayWiseActivity(type);
        // All rows are already in memory, so closing here does not affect the view building below.
        demoDB.close();

        LinearLayout list = findViewById(R.id.list);
        for (int day : Constant.getDay()) {
            StringBuilder exercises = new StringBuilder();
            boolean done = true;
            // Each day scans every row, so the work is days times rows. Rows within a day keep the
            // query's sequence order.
            for (DemoDB.Exercise e : rows) {
                if (e.day != day) continue;
                if (exercises.length() > 0) exercises.append('\n');
                // A null name means the left join found no catalogue entry, as for a rest-day row.
                if (e.name == null) exercises.append(getString(R.string.rest_day));
                else if ("s".equals(e.unit)) exercises.append(e.name).append("  ").append(e.count).append('s');
                else exercises.append(e.name).append("  x").append(e.count);
                // done starts true and is ANDed per row, so one unfinished row marks the whole day
                // not done.
                done &= e.done;
            }
            // A day with no rows gets empty text and shows as not done: done stays true, but the
            // length check fails.
            View item = getLayoutInflater().inflate(R.layout.item_day, list, false);
            ((TextView) item.findViewById(R.id.day)).setText(getString(R.string.day_n, day));
            ((TextView) item.findViewById(R.id.state)).setText(done && exercises.length() > 0 ? R.string.day_done : R.string.day_not_done);
            ((TextView) item.findViewById(R.id.exercises)).setText(exercises);
            list.addView(item);
        }
    }
}
