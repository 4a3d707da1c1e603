/*
 * Shows the file-system objects of one backup as a list, each row with a fixed folder icon, the
 * object's name and a recover button. A click on the button posts a Message to the Handler given
 * at construction, with what set to ON_ITEM_CLICK and obj set to the clicked
 * IModelBackUpFileSystemObject. The list is kept by reference and is never refreshed by the
 * adapter itself, so whoever changes it must notify the adapter.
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

import com.bravivel.timewebsdk.beans.response.backups.interfaces.IModelBackUpFileSystemObject;
import com.renrevio.hosting.R;
import com.renrevio.resources.views.ripple.RippleButton;

import java.util.List;

public class BackUpFilesAdapter extends RecyclerView.Adapter<BackUpFilesAdapter.ViewHolder> {

  class ViewHolder extends RecyclerView.ViewHolder {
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
   * This shares the value 100 with BackUpDataBasesAdapter.ON_ITEM_CLICK. A handler can identify
   * the source only by checking the type of msg.obj.
   */
  public static final int ON_ITEM_CLICK = 100;


  private List<IModelBackUpFileSystemObject> files;
  private Handler handler;

  public BackUpFilesAdapter(List<IModelBackUpFileSystemObject> files, Handler handler){
    this.files = files;
    this.handler = handler;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches the row itself, while parent still
    // supplies layout params.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_recovery_btn, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    // The item is captured by the listener below. Rebinding replaces the listener, so recycled
    // rows never post a stale item.
    final IModelBackUpFileSystemObject item = files.get(position);
    holder.ivIco.setImageResource(R.drawable.ic_folder_orange);
    holder.tvTitle.setText(item.getName());
    holder.rbRecoverChoice.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The message is queued, not handled inline, and runs later on the thread of the handler's
        // looper.
        handler.sendMessage(handler.obtainMessage(ON_ITEM_CLICK,item));
      }
    });
  }

  @Override
  public int getItemCount() {
    return files.size();
  }
}
