package com.bravivel.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import org.robolectric.RuntimeEnvironment;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class GraphViewTest {

    @Test
    public void itemsBecomeTheChartsLines() {
        GraphView view = new GraphView(RuntimeEnvironment.getApplication());
        Date now = new Date();
        ChartItem cpu = new ChartItem(Arrays.asList(new EntryWithDate(now, 1f), new EntryWithDate(now, 3f)), Color.RED, Color.YELLOW);
        ChartItem ram = new ChartItem(Arrays.asList(new EntryWithDate(now, 2f), new EntryWithDate(now, 4f), new EntryWithDate(now, 8f)), Color.BLUE, Color.CYAN);

        view.setMultipleArray(new ChartItem[]{cpu, ram}, false);

        LineChart chart = view.findViewById(R.id.lc_graph);
        assertEquals(2, chart.getData().getDataSets().size());
        LineDataSet second = chart.getData().getDataSets().get(1);
        assertEquals(Color.BLUE, second.getColor());
        assertEquals(Color.CYAN, second.getFillColor());
        assertEquals(3, second.getEntries().size());
        assertEquals(8f, second.getEntries().get(2).getVal(), 0f);
        assertEquals(2, second.getEntries().get(2).getXIndex());
    }

    @Test
    public void valuesOverTheLimitShowTheLimitLine() {
        GraphView view = new GraphView(RuntimeEnvironment.getApplication());

        view.setArray(new int[]{2, 9, 4}, Type.HOURS, 5, false);

        LineChart chart = view.findViewById(R.id.lc_graph);
        assertEquals(3, chart.getData().getDataSets().get(0).getEntries().size());
        assertEquals(9f, chart.getAxisLeft().getAxisMaxValue(), 0f);
        assertTrue(chart.getRender().isLimit);
        assertEquals(5f, chart.getAxisLeft().getLimitLines().get(0).getLimit(), 0f);
    }
}
