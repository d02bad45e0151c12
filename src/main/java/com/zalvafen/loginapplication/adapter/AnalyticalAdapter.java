package com.zalvafen.loginapplication.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvafen.loginapplication.R;
import com.zalvafen.loginapplication.runhours.SampleRunHours;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Shows one row per date with run time and kWh for the soeb, sodg and sobt sources, plus row
 * totals. Totals across all rows are counted over every row and handed to the callback when the
 * last position is bound.
 */
public class AnalyticalAdapter extends RecyclerView.Adapter<AnalyticalAdapter.ViewHolder> {
    private final Context context;
    private final List<SampleRunHours.NewData> original;
    private final List<SampleRunHours.NewData> backup = new ArrayList<>();
    int mode;
    String dcemVal;
    /**
     * Per-row run time in seconds. displayTotal() reads it and resets it to zero, so each row's
     * total covers only that row's sources.
     */
    private int totalSeconds = 0;
    private int overallSeconds = 0;
    /**
     * Indexes 0, 1 and 2 are soeb, sodg and sobt in both arrays. countTotals() fills them, and
     * displayTotal(j) or displaySum(j) reads and resets them.
     */
    int[] totalSecond = new int[3];
    float[] sumAr = new float[3];
    private float sumKwhVar = 0;
    private float totalSumKwh = 0;
    private TotalValuesCallback callback;

    // constructor
    public AnalyticalAdapter(Context context, List<SampleRunHours.NewData> original, int mode, String dcemVal) {
        this.context = context;
        this.original = original;
        // backup is a separate list, so sorting it leaves the order of original unchanged.
        this.backup.addAll(original);
        sortListByDate(backup);
        this.mode = mode;
        this.dcemVal = dcemVal;
    }

    public void setAdapter(List<SampleRunHours.NewData> newList) {
        backup.clear();
        // Sorts the caller's list in place before copying, so the caller sees the new order too.
        sortListByDate(newList);
        backup.addAll(newList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.sample_run_hours, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.date.setText(backup.get(position).getDate());
        if (mode == AppCompatDelegate.MODE_NIGHT_YES) {
            holder.background.setBackgroundColor(Color.BLACK);
            holder.name.setBackgroundColor(Color.parseColor("#232323"));
        } else {
            holder.name.setBackgroundColor(Color.parseColor("#0a478f"));
            holder.background.setBackgroundColor(Color.parseColor("#cbe0f8"));
        }
        // Each present source adds to the row accumulators. A source whose getter returns null
        // adds nothing and leaves its views empty, as a recycled row may show another date's.
        holder.soebTo.setText("");
        holder.soebAv.setText("");
        holder.sodgTo.setText("");
        holder.sodgAv.setText("");
        holder.sobtTo.setText("");
        holder.sobtAv.setText("");
        if (backup.get(position).getSoeb() != null) {
            holder.soebTo.setText(backup.get(position).getTimeSoEb());
            totalSource(backup.get(position).getTimeSoEb());
            if (backup.size() == position + 1) {
                holder.soebAv.setText(convert(backup.get(position).getKwhSoeb()));
            } else {
                holder.soebAv.setText(convert(backup.get(position).getKwhSoeb()));
            }
            sumKwh(convert(backup.get(position).getKwhSoeb()));
        }
        if (backup.get(position).getSodg() != null) {
            totalSource(backup.get(position).getTimeSodg());
            holder.sodgTo.setText(backup.get(position).getTimeSodg());
            String a = convert(backup.get(position).getKwhSodg());
            holder.sodgAv.setText(a);
            sumKwh(a);
        }
        if (backup.get(position).getSobt() != null) {
            totalSource(backup.get(position).getTimeSobt());
            holder.sobtTo.setText(backup.get(position).getTimeSobt());
            String a = convert(backup.get(position).getKwhSobt());
            holder.sobtAv.setText(a);
            sumKwh(a);
        }

// sum of each time source
        holder.sumofSource.setText(displayTotal());
        // displayKwh() gives the raw float text, and convert() rounds it to at most two decimals,
        // e.g. 3.5 + 1.25 gives "4.75" and 2.0 gives "2".
        holder.sumofKwh.setText(convert(displayKwh()));

        // dcemVal must not be null here.
        if (dcemVal.equals("No")) {
            holder.sumofKwh.setText("NA");
            holder.sobtAv.setText("NA");
            holder.sodgAv.setText("NA");
            holder.soebAv.setText("NA");

        }
        //interface for total
        if (position == backup.size() - 1) {
            // Assuming the last item in the list will be the last one displayed
            if (callback != null) {
                // Rows are bound again, or not at all, as the list scrolls, so the overall totals
                // are counted here over every row, each once.
                for (SampleRunHours.NewData row : backup) {
                    countTotals(row);
                }
                // Argument order is soeb, sodg, sobt, matching indexes 0, 1 and 2.
                callback.onTotalValuesCalculated(displayTotal(0), displaySum(0), displayTotal(1), displaySum(1), displayTotal(2), displaySum(2), displayTotaltoatl(), displaytotalSumKwh());
            }
        }

    }

    @Override
    public int getItemCount() {
        return backup.size();
    }

    // Inner class to hold the TextViews
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView date, sobtTo, sodgTo, soebTo, sumofSource, sumofKwh;
        TextView sobtAv, sodgAv, soebAv;
        RelativeLayout background, name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.title_name);
            sobtTo = itemView.findViewById(R.id.sobtTo);
            sobtAv = itemView.findViewById(R.id.toSobtK);
            sodgAv = itemView.findViewById(R.id.toSodgK);
            sodgTo = itemView.findViewById(R.id.sodgTo);
            soebTo = itemView.findViewById(R.id.soebTo);
            soebAv = itemView.findViewById(R.id.toSoebK);
            background = itemView.findViewById(R.id.background);
            name = itemView.findViewById(R.id.name);
            sumofSource = itemView.findViewById(R.id.sumofSource);
            sumofKwh = itemView.findViewById(R.id.sumofKwh);

        }
    }

    /**
     * Sorts newest first by a "dd-MM-yyyy" date. A pair where either date fails to parse compares
     * as equal, so it keeps its relative order.
     */
    public void sortListByDate(List<SampleRunHours.NewData> itemList) {
        Collections.sort(itemList, new Comparator<SampleRunHours.NewData>() {
            private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

            @Override
            public int compare(SampleRunHours.NewData item1, SampleRunHours.NewData item2) {
                try {
                    Date date1 = dateFormat.parse(item1.getDate());
                    Date date2 = dateFormat.parse(item2.getDate());
                    return date2.compareTo(date1);
                } catch (ParseException e) {
                    e.printStackTrace();
                    return 0;
                }
            }
        });
        // Notify the adapter that the data set has changed
        notifyDataSetChanged();
    }

    /**
     * Adds one row to the per-source and overall totals, as its bound row shows it: the overall
     * totals take the row's "hh:mm:ss" total and its rounded kWh.
     */
    private void countTotals(SampleRunHours.NewData row) {
        if (row.getSoeb() != null) {
            countSource(row.getTimeSoEb(), row.getKwhSoeb(), 0);
        }
        if (row.getSodg() != null) {
            countSource(row.getTimeSodg(), row.getKwhSodg(), 1);
        }
        if (row.getSobt() != null) {
            countSource(row.getTimeSobt(), row.getKwhSobt(), 2);
        }
        totaloftotal(displayTotal());
        totalSumKwh(convert(displayKwh()));
    }

    /**
     * Adds one source of a row, at index j of the per-source totals, and to the row's own totals.
     */
    private void countSource(String time, String kwh, int j) {
        totalSource(time);
        total(time, j);
        String rounded = convert(kwh);
        sum(rounded, j);
        sumKwh(rounded);
    }

    /**
     * Accepts any "h:m:s" with three parts, e.g. "01:30:15" adds 3600 + 1800 + 15 = 5415. A
     * non-numeric part throws NumberFormatException.
     */
    public void totalSource(String time) {
        if (time != null) {
            String[] hms = time.split(":");
            if (hms.length == 3) {
                int h = Integer.parseInt(hms[0]);
                int m = Integer.parseInt(hms[1]);
                int s = Integer.parseInt(hms[2]);
                totalSeconds += h * 3600 + m * 60 + s;
            }
        }
    }

    /**
     * Formats and resets the row total, e.g. 5415 gives "01:30:15". Hours of 100 or more print
     * with more than two digits.
     */
    @SuppressLint("DefaultLocale")
    public String displayTotal() {
        int h = totalSeconds / 3600;
        int m = (totalSeconds % 3600) / 60;
        int s = totalSeconds % 60;
        totalSeconds = 0;
        return String.format("%02d:%02d:%02d", h, m, s);
    }

    /**
     * Throws NumberFormatException if kwh is not a number.
     */
    public void sumKwh(String kwh) {
        sumKwhVar += Float.parseFloat(kwh);
    }

    public String displayKwh() {
        String e = String.valueOf(sumKwhVar);
        sumKwhVar = 0;
        return e;
    }


    /**
     * Unlike totalSource(), this counts only exactly two-digit fields ("dd:dd:dd"). j must be 0, 1
     * or 2.
     */
    public void total(String time, int j) {
        if (time != null && time.matches("\\d{2}:\\d{2}:\\d{2}")) {
            String[] hms = time.split(":");
            if (hms.length == 3) {
                int h = Integer.parseInt(hms[0]);
                int m = Integer.parseInt(hms[1]);
                int s = Integer.parseInt(hms[2]);
                totalSecond[j] += h * 3600 + m * 60 + s;
            }
        }
    }

    @SuppressLint("DefaultLocale")
    public String displayTotal(int j) {
        int h = totalSecond[j] / 3600;
        int m = (totalSecond[j] % 3600) / 60;
        int s = totalSecond[j] % 60;
        totalSecond[j] = 0;
        return String.format("%02d:%02d:%02d", h, m, s);
    }

    //sum of kwh
    public void sum(String total, int j) {
        sumAr[j] += Float.parseFloat(total);
    }

    public String displaySum(int j) {
        String a = String.valueOf(sumAr[j]);
        sumAr[j] = 0;
        return a;
    }

    // method for sum the total of each source overall.

    public void totaloftotal(String s) {
        if (s != null && s.matches("\\d{2}:\\d{2}:\\d{2}")) {
            String[] hms = s.split(":");
            if (hms.length == 3) {
                int h = Integer.parseInt(hms[0]);
                int m = Integer.parseInt(hms[1]);
                int sec = Integer.parseInt(hms[2]);
                overallSeconds = overallSeconds + h * 3600 + m * 60 + sec;
            }
        }
    }

    @SuppressLint("DefaultLocale")
    public String displayTotaltoatl() {
        int h = overallSeconds / 3600;
        int m = (overallSeconds % 3600) / 60;
        int s = overallSeconds % 60;
        overallSeconds = 0;
        return String.format("%02d:%02d:%02d", h, m, s);
    }

    /**
     * Parses a row's rounded kWh, so that text must be numeric.
     */
    public void totalSumKwh(String total) {
        totalSumKwh += Float.parseFloat(total);
    }

    public String displaytotalSumKwh() {
        String d = String.valueOf(totalSumKwh);
        totalSumKwh = 0;
        return d;
    }

    /**
     * Rounds to at most two decimals and drops trailing zeros, with a decimal point in any locale,
     * as the sums parse the result back. An unparseable kWh counts as "0".
     */
    public String convert(String s) {
        try {
            double a = Double.parseDouble(s);
            DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
            return df.format(a);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "0";
        }
    }

    public void setCallback(TotalValuesCallback callback) {
        this.callback = callback;
    }

    public interface TotalValuesCallback {
        void onTotalValuesCalculated(String soebTotal, String soebsum, String sodgTotal, String sodgsum, String sobtTotal, String sobtsum, String overallTotal, String overAllKwh);
    }
}
