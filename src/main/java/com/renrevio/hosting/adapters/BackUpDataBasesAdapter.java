/*
 * Shows the databases of one backup as a list, each row with a fixed database icon, the item's
 * name and a recover button. A click on the button does not act directly: it posts a Message to
 * the Handler given at construction, with what set to ON_ITEM_CLICK and obj set to the clicked
 * IModelBackUpDataBase. The list is kept by reference and the adapter never calls notify itself,
 * so a caller that changes the list must also notify the adapter.
 */
package com.renrevio.hosting.adapters;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravivel.timewebsdk.beans.response.backups.interfaces.IModelBackUpDataBase;
import com.renrevio.hosting.R;
import com.renrevio.resources.views.ripple.RippleButton;

import java.util.List;

public class BackUpDataBasesAdapter extends RecyclerView.Adapter<BackUpDataBasesAdapter.ViewHolder> {
  class ViewHolder extends RecyclerView.ViewHolder{
    private ImageView ivIco;
    private TextView tvTitle;
    private RippleButton rbRecoverChoice;

    public ViewHolder(View itemView) {
      super(itemView);
      ivIco = (ImageView) itemView.findViewById(R.id.iv_ico);
      tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
      rbRecoverChoice = (RippleButton) itemView.findViewById(R.id.rb_recover_choice);
    }
  }

  /**
   * The receiving Handler checks msg.what against this code. It has the same value, 100, as
   * BackUpFilesAdapter.ON_ITEM_CLICK, so one handler serving both lists cannot tell them apart by
   * what alone.
   */
  public static final int ON_ITEM_CLICK = 100;


  private List<IModelBackUpDataBase> dataBases;
  private Handler handler;

  public BackUpDataBasesAdapter(List<IModelBackUpDataBase> dataBases, Handler handler){
    this.dataBases = dataBases;
    this.handler = handler;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches rows itself. Passing parent still lets
    // the row's layout params take effect.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_recovery_btn, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    // The item is final so the anonymous listener can capture it. Each bind sets a new listener,
    // so a recycled row reports the item it is bound to now.
    final IModelBackUpDataBase item = dataBases.get(position);
    holder.ivIco.setImageResource(R.drawable.ic_db_blue);
    holder.tvTitle.setText(item.getName());
    holder.rbRecoverChoice.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // obtainMessage takes a Message from the pool, and sendMessage queues it on the handler's
        // looper, so the click is handled after onClick returns.
        handler.sendMessage(handler.obtainMessage(ON_ITEM_CLICK,item));
      }
    });
  }

  @Override
  public int getItemCount() {
    return dataBases.size();
  }
}
