/*
 * Feeds LiveSituationDTO records into ls_item_live_situation rows. ViewHolder finds the title and
 * description views once, onBindViewHolder fills them and sets a tap listener, and openSituation
 * starts LiveSituationStartActivity. The situation travels as four separate extras (id, number,
 * title, description), with OpenedFrom.LS under TAG_OPENED_FROM, rather than as one object.
 */
package com.dalrivan.speakly.viewmodel.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrivan.speakly.R;
import com.dalrivan.speakly.libraries.speaklyRemote.dto.LiveSituationDTO;
import com.dalrivan.speakly.viewmodel.activities.LiveSituationStartActivity;
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository;

import java.util.List;

/**
 * The situations of one level, as the list screen builds it: each row shows "number. title" and the
 * description; a tap on a row opens the situation's start screen (opened from the list, so "choose
 * other" there returns here).
 */
public class LiveSituationsAdapter extends RecyclerView.Adapter<LiveSituationsAdapter.ViewHolder> {
    private final List<LiveSituationDTO> situations;
    private final int level;
    private final Context context;
    private final UserRepository userManager;

    public LiveSituationsAdapter(List<LiveSituationDTO> situations, int level, Context context, UserRepository userManager) {
        this.situations = situations;
        this.level = level;
        this.context = context;
        this.userManager = userManager;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false: the RecyclerView adds the row itself, and parent only supplies
        // the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.ls_item_live_situation, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LiveSituationDTO situation = situations.get(position);
        // String.valueOf prints a null number as "null", giving "null. Title", while openSituation
        // sends 0 in the same case.
        holder.title.setText(String.format("%s. %s", String.valueOf(situation.getNumber()), situation.getTitle()));
        holder.description.setText(situation.getDescription());
        // The listener is replaced on each bind, so a recycled row opens the situation it now
        // shows, not the one it showed before.
        holder.itemView.setOnClickListener(v -> openSituation(situation));
    }

    private void openSituation(LiveSituationDTO situation) {
        Intent intent = new Intent(context, LiveSituationStartActivity.class);
        intent.putExtra("TAG_OPENED_FROM", LiveSituationStartActivity.OpenedFrom.LS);
        intent.putExtra("id", situation.getId());
        // A null number is sent as 0, so a situation without a number reaches the start screen
        // with number 0; any other number is unboxed and sent as it is.
        intent.putExtra("number", situation.getNumber() == null ? 0 : situation.getNumber());
        intent.putExtra("title", situation.getTitle());
        intent.putExtra("description", situation.getDescription());
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound from it.
        return situations == null ? 0 : situations.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView description;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.ls_item_title);
            description = itemView.findViewById(R.id.ls_item_description);
        }
    }
}
