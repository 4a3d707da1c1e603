/*
 * Renders backup events as rows with an icon, a title and a subtitle. For each row,
 * onBindViewHolder pulls one IModelBackUpStatus and hands its fields to three setters. setIco
 * picks the icon from the progress, setTitle picks the text from the event type and object name,
 * and setSubTitle combines progress, state and date. The list starts empty and is swapped whole
 * through update, which redraws every row.
 */
package com.renrevio.hosting.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravivel.timewebsdk.beans.enums.BackUpStatusProgress;
import com.bravivel.timewebsdk.beans.enums.BackUpStatusState;
import com.bravivel.timewebsdk.beans.enums.BackUpStatusType;
import com.bravivel.timewebsdk.beans.response.backups.interfaces.IModelBackUpStatus;
import com.renrevio.hosting.R;
import com.renrevio.resources.utils.Converter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BackUpsStatusesAdapter extends RecyclerView.Adapter<BackUpsStatusesAdapter.ViewHolder> {
  /*КЛАСС ДЛЯ ПОМЕЩЕНИЯ ЭЛЕМЕНТОВ ИНТЕРФЕЙСА*/
  class ViewHolder extends RecyclerView.ViewHolder {
    private ImageView ivIco;
    private TextView tvTitle;
    private TextView tvSubTitle;

    public ViewHolder(@androidx.annotation.NonNull View itemView) {
      super(itemView);
      ivIco = (ImageView) itemView.findViewById(R.id.iv_ico);
      tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
      tvSubTitle = (TextView) itemView.findViewById(R.id.tv_sub_title);
    }
  }

  /*ПОЛЯ КЛАССА*/
  private List<IModelBackUpStatus> statuses = new ArrayList<>();

  /*МЕТОДЫ КЛАССА*/
  public void update(List<IModelBackUpStatus> statuses) {
    // The reference is replaced, not copied, and the whole list is rebound with no per-item diff.
    // A null list would make getItemCount throw, so pass an empty list instead.
    this.statuses = statuses;
    notifyDataSetChanged();
  }

  private IModelBackUpStatus getItem(int pos){
    return statuses.get(pos);
  }

  @androidx.annotation.NonNull
  @Override
  public ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_simple_with_ico, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@androidx.annotation.NonNull ViewHolder holder, int position) {
    // Progress is read twice, for the icon and for the subtitle, so the two always agree.
    IModelBackUpStatus modelBackUpStatus = getItem(position);
    setIco(holder.ivIco, modelBackUpStatus.getEventProgress());
    setTitle(holder.tvTitle,modelBackUpStatus.getEventType(),modelBackUpStatus.getRestoreObjName());
    // The last argument is true for every type except FILE_BACKUP. setSubTitle uses it to choose
    // between the single and the "_many" wording; for example, a finished FILE_BACKUP with state
    // CREATED gets progress_created_many.
    setSubTitle(holder.tvSubTitle,modelBackUpStatus.getEventState(),modelBackUpStatus.getEventProgress(),modelBackUpStatus.getEventExecutiveDate(),!modelBackUpStatus.getEventType().equals(BackUpStatusType.FILE_BACKUP));
  }

  @Override
  public int getItemCount() {
    return statuses.size();
  }

  private void setIco(ImageView ivIco, BackUpStatusProgress progress) {
    // ic_report is the fallback for any progress not listed below, such as UNKNOWN or ERROR.
    // Because the image is set as the view's background, a src image from the layout would still
    // draw over it.
    int backgroundId = R.drawable.ic_report;
    switch (progress) {
      case DONE:
        backgroundId = R.drawable.ic_done_green;
        break;
      case STARTED:
        backgroundId = R.drawable.ic_refresh_blue;
        break;
      case REQUESTED:
        backgroundId = R.drawable.ic_clock_orange;
        break;
    }
    ivIco.setBackgroundResource(backgroundId);
  }

  public void setTitle(TextView tvTitle, BackUpStatusType type, String restoreObjName) {
    String title = "";
    // Only the database and file types insert restoreObjName into the string. Service and user
    // backups use fixed text, and any other type gets the unknown text.
    switch (type) {
      case DATA_BASE_BACKUP:
        title = tvTitle.getResources().getString(R.string.fragment_backup_statuses_data_base_backup_type_copy, restoreObjName);
        break;
      case FILE_BACKUP:
        title = tvTitle.getResources().getString(R.string.fragment_backup_statuses_file_backup_type_copy, restoreObjName);
        break;
      case SERVICE_BACKUP:
        title = tvTitle.getResources().getString(R.string.fragment_backup_statuses_service_backup_type_copy);
        break;
      case USER_BACKUP:
        title = tvTitle.getResources().getString(R.string.fragment_backup_statuses_user_backup_type_copy);
        break;
      default:
        title = tvTitle.getResources().getString(R.string.fragment_backup_statuses_unknown_backup_type_copy);
    }
    tvTitle.setText(title);
  }

  public void setSubTitle(TextView tvSubTitle, BackUpStatusState modelBackupStatusState, BackUpStatusProgress modelBackUpStatusProgress, Date date, boolean restoreObjBackup) {
    String str = "";
    int id = 0;
    // STARTED and REQUESTED ignore state and date. Only DONE looks at the state and prints the
    // date, and UNKNOWN and ERROR use fixed text. A progress value not listed leaves the subtitle
    // empty.
    switch (modelBackUpStatusProgress) {
      case STARTED:
        str = tvSubTitle.getResources().getString(R.string.fragment_backup_statuses_progress_in_progress);
        break;
      case REQUESTED:
        str = tvSubTitle.getResources().getString(R.string.fragment_backup_statuses_progress_inline);
        break;
      case DONE:
        // For a DONE event, the state picks created or recovered wording, and restoreObjBackup
        // picks the single or plural form. Any other state falls back to the unknown string, which
        // still receives the date argument.
        switch (modelBackupStatusState) {
          case CREATED:
            if (restoreObjBackup) {
              id = R.string.fragment_backup_statuses_progress_created;
            } else {
              id = R.string.fragment_backup_statuses_progress_created_many;
            }
            break;
          case RECOVERED:
            if (restoreObjBackup) {
              id = R.string.fragment_backup_statuses_progress_recover;
            } else {
              id = R.string.fragment_backup_statuses_progress_recover_many;
            }
            break;
          default:
            id = R.string.fragment_backup_statuses_unknown;
            break;
        }
        // The pattern gives the day without a leading zero, an abbreviated month name and a
        // four-digit year, substituted into the chosen string's format argument.
        str = tvSubTitle.getResources().getString(id, Converter.getStringFormatDate(date,"d MMM yyyy"));
        break;
      case UNKNOWN:
        str = tvSubTitle.getResources().getString(R.string.fragment_backup_statuses_progress_unknown);
        break;
      case ERROR:
        str = tvSubTitle.getResources().getString(R.string.fragment_backup_statuses_progress_error);
        break;
    }
    tvSubTitle.setText(str);
  }
}
