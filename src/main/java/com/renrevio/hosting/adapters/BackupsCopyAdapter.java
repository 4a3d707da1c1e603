/*
 * Lists backup copies under sticky section headers: service backups under header id 1 and all
 * others under id 2. Each row shows the copy date, a subtitle that says the copy is free for
 * service backups or gives the monthly price for others, and a next arrow. Only copies that
 * contain files or databases respond to a click, which posts ON_BACKUP_CLICK with the copy as
 * msg.obj to the Handler given at construction. The data is swapped whole through update.
 */
package com.renrevio.hosting.adapters;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravivel.timewebsdk.beans.response.backups.interfaces.IModelBackUpCopy;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.renrevio.hosting.R;
import com.renrevio.resources.utils.Converter;
import com.renrevio.resources.views.ripple.RippleButton;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class BackupsCopyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

  /**
   * The receiving Handler matches msg.what against this code and reads the IModelBackUpCopy from
   * msg.obj.
   */
  public static final int ON_BACKUP_CLICK = 100;

  private List<IModelBackUpCopy> backUpCopies = new ArrayList<>();
  private Handler handler;

  public BackupsCopyAdapter(Handler handler){
    this.handler = handler;
  }

  public void update(List<IModelBackUpCopy> items){
    // The list reference is replaced, not copied, and notifyDataSetChanged rebinds all rows and
    // headers.
    backUpCopies = items;
    notifyDataSetChanged();
  }

  private IModelBackUpCopy getItem(int pos){
    return backUpCopies.get(pos);
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
      .inflate(R.layout.view_holder_simple_ico_next, parent, false);
    // The holder is a plain anonymous ViewHolder, so onBindViewHolder looks up its views with
    // findViewById on every bind instead of caching them.
    final RecyclerView.ViewHolder viewHolder = new RecyclerView.ViewHolder(view) {
    };
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
    TextView tvTitle = (TextView) holder.itemView.findViewById(R.id.tv_title);
    TextView tvSubTitle = (TextView) holder.itemView.findViewById(R.id.tv_sub_title);
    View ivIcoNext = holder.itemView.findViewById(R.id.iv_ico_next);
    final IModelBackUpCopy item = getItem(position);
    // The date is formatted as day, abbreviated month and year, then lowercased so the month name
    // is in lower case.
    tvTitle.setText(Converter.getStringFormatDate(item.getDate(),"d MMM yyyy").toLowerCase());
    String staff = tvSubTitle.getContext().getResources().getString(R.string.fragment_backup_copies_item_subtitle_free);
    if (!item.isServiceBackup()) {
      // The "#.##" pattern keeps at most two decimals and drops trailing zeros, so 12.50 becomes
      // "12.5" and 10.0 becomes "10". The ruble symbol is then added through the string's second
      // argument.
      DecimalFormat df = new DecimalFormat("#.##");
      staff = tvSubTitle.getContext().getResources().getString(R.string.fragment_backup_copies_item_subtitle_pay, df.format(item.getPayPerMonth()), Converter.getRubleSumbol(tvSubTitle.getContext()));
    }
    tvSubTitle.setText(staff);
    RippleButton container = (RippleButton) holder.itemView.findViewById(R.id.rb_container);
    // A copy with no files and no databases has nothing to open, so its arrow is hidden and its
    // listener cleared. Clearing also removes a listener left from a previous bind of this
    // recycled row.
    if (item.getFiles().size() == 0 && item.getDataBases().size() == 0) {
      ivIcoNext.setVisibility(View.GONE);
      container.setOnClickListener(null);
    } else {
      ivIcoNext.setVisibility(View.VISIBLE);
      container.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          handler.sendMessage(handler.obtainMessage(ON_BACKUP_CLICK, item));
        }
      });
    }
  }

  @Override
  public int getItemCount() {
    return backUpCopies.size();
  }

  @Override
  public long getHeaderId(int position) {
    // Header ids depend only on whether the copy is a service backup: 1 for service backups, 2 for
    // all others.
    return getItem(position).isServiceBackup() ? 1 : 2;
  }

  @Override
  public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext())
      .inflate(R.layout.list_header, parent, false);
    return new RecyclerView.ViewHolder(view) {
    };
  }

  @Override
  public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    long id = getHeaderId(position);
    TextView mHeaderTitle = (TextView) holder.itemView.findViewById(R.id.tv_title);
    // The cast to int is lossless because getHeaderId returns only 1 or 2.
    switch ((int) id) {
      case 1:
        mHeaderTitle
          .setText(holder.itemView.getContext().getResources().getString(R.string.fragment_backup_copies_header_service_backup_title));
        break;
      case 2:
        mHeaderTitle
          .setText(holder.itemView.getContext().getResources().getString(R.string.fragment_backup_copies_header_user_backup_title));
        break;
    }
  }
}
