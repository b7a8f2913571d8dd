/*
 * Reads the category list from the data.json asset with Gson and shows each title in a
 * RecyclerView through CategoryAdapter. A tap starts ListActivity with the tapped Category as the
 * Serializable extra "data". The adapter reports only a row position through ClickInterface, and
 * OnClickInterface looks that position up in dataModels, so the adapter's rows and this list must
 * stay in the same order.
 */
package com.app.learn_english.grammer.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.learn_english.grammer.Interfac.ClickInterface;
import com.app.learn_english.grammer.R;
import com.app.learn_english.grammer.adapters.CategoryAdapter;
import com.app.learn_english.grammer.model.Category;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Lists the grammar categories of the data asset; a tap opens ListActivity with that Category.
 */
public class MainActivity extends AppCompatActivity implements ClickInterface {

    /**
     * The parsed list replaces this in init; it stays empty if opening the asset throws
     * IOException.
     */
    private ArrayList<Category> dataModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        init();
    }

    private void init() {
        try (Reader reader = new InputStreamReader(getAssets().open("data.json"), StandardCharsets.UTF_8)) {
            dataModels = new Gson().fromJson(reader, new TypeToken<ArrayList<Category>>() {}.getType());
        } catch (IOException e) {
            e.printStackTrace();
        }
        CategoryAdapter categoryAdapter = new CategoryAdapter(this, this);
        categoryAdapter.addAll(dataModels);

        RecyclerView rv_listview = findViewById(R.id.rv_listview);
        rv_listview.setLayoutManager(new LinearLayoutManager(this));
        rv_listview.setAdapter(categoryAdapter);
    }

    @Override
    public void OnClickInterface(int position) {
        // The position comes from the adapter, which was filled from this same list, so the index
        // names the tapped row.
        startActivity(new Intent(this, ListActivity.class).putExtra("data", dataModels.get(position)));
    }
}
