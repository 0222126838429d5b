/*
 * Turns a list of remote ListeningExercise records into rows. ViewHolder finds the title view
 * once, and onBindViewHolder fills the text, sets how dim the row is and installs a click listener
 * for that position. The listener is the only path to the start screen. It rebuilds the exercise
 * as the domain ListeningExercise, so the remote record itself is never put into the intent.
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
import com.dalrivan.speakly.libraries.speaklyRemote.dto.study.listeningExercise.ListeningExercise;
import com.dalrivan.speakly.listeningExercises.ListeningExerciseStartActivity;

import java.util.List;

/**
 * For the old listening list screen (MyListeningExercisesActivity): the exercises of one level, one
 * row each (number and title); a locked exercise is dimmed and does nothing, an unlocked one opens
 * the start screen as coming from this list (TAG_OPENED_FROM LE, the exercise under TAG_LE, the
 * keys the start and finish screens read).
 */
public class ExerciseLevelAdapter extends RecyclerView.Adapter<ExerciseLevelAdapter.ViewHolder> {
    private final List<ListeningExercise> exercises;
    private final int level;
    private final Context context;

    public ExerciseLevelAdapter(List<ListeningExercise> exercises, int level, Context context) {
        this.exercises = exercises;
        this.level = level;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself, while parent still
        // supplies the row's layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_listening_exercise, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ListeningExercise exercise = exercises.get(position);
        holder.titleText.setText(String.format("%s. %s", exercise.getNumber(), exercise.getTitle()));
        // Both alpha values are set on every bind because rows are recycled; a row last bound to a
        // locked exercise would otherwise keep 0.4 when it shows an unlocked one.
        holder.itemView.setAlpha(exercise.getIsUnlocked() ? 1f : 0.4f);
        holder.itemView.setOnClickListener(v -> {
            // The lock is checked at tap time, so a locked row still has a listener, but it does
            // nothing.
            if (exercise.getIsUnlocked()) {
                Intent intent = new Intent(context, ListeningExerciseStartActivity.class);
                intent.putExtra("TAG_OPENED_FROM", ListeningExerciseStartActivity.OpenedFrom.LE);
                // A null title or topic is sent as an empty string through orEmpty; the other
                // fields are copied as they are.
                intent.putExtra("TAG_LE", new com.dalrivan.speakly.libraries.speaklyDomain.ListeningExercise(
                        exercise.getId(), exercise.getNumber(), exercise.getTrigger(),
                        orEmpty(exercise.getTitle()), orEmpty(exercise.getTopic()),
                        exercise.getIsUnlocked(), exercise.isLearned(), exercise.getCompletions()));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound from it.
        return exercises == null ? 0 : exercises.size();
    }

    private static String orEmpty(String text) {
        return text == null ? "" : text;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView titleText;

        ViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.exercise_title);
        }
    }
}
