/*
 * Drives the review-mode card list from the view model's cards resource. It shows one loading or
 * error card while the resource is in those states, and one memorize card per item once it
 * succeeds. Every row takes its view type from the current resource state rather than from its
 * position, so a state change turns existing rows into the new type by rebinding them.
 * onResourceChange maps the previous and current row counts onto insert, remove and change
 * notifications. onMovedToAnotherCard, notifyClickToContinueToNextCard and onFavouriteEvent touch
 * single cards picked through vm.currentIndex or the card id.
 */
package com.dalrivan.speakly.features.reviewMode.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.features.reviewMode.view.studyCards.ReviewModeMemorizeCard
import com.dalrivan.speakly.features.reviewMode.viewModel.FavouriteEvent
import com.dalrivan.speakly.features.reviewMode.viewModel.FavouriteEventType
import com.dalrivan.speakly.features.reviewMode.viewModel.ReviewModeViewModel
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.ResourceChange
import com.dalrivan.speakly.libraries.androidUtils.current
import com.dalrivan.speakly.libraries.androidUtils.previous
import com.dalrivan.speakly.libraries.androidUtils.getSuccessData
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewMode
import com.dalrivan.speakly.libraries.speaklyView.functions.BaseRecyclerAdapter
import com.dalrivan.speakly.libraries.speaklyView.functions.FallThroughAnimator
import com.dalrivan.speakly.libraries.speaklyView.functions.getDimenPx
import com.dalrivan.speakly.libraries.speaklyView.functions.dp
import com.dalrivan.speakly.libraries.speaklyView.functions.requireViewById
import com.dalrivan.speakly.libraries.speaklyView.functions.screenSize
import com.dalrivan.speakly.libraries.speaklyView.functions.setLayoutSize
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.view.EasyFlipView
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.removeEmptyFields
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.toStudyTexts
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.toTextParts
import io.reactivex.disposables.CompositeDisposable
import org.koin.java.KoinJavaComponent
import kotlin.math.min
import kotlin.random.Random
import kotlin.random.nextInt

/**
 * content and toolbar are only measured: each memorize card's container height is content height
 * minus toolbar height. activity, the fragment's view lifecycle owner and onGrammarClick are
 * handed to every new memorize card.
 */
class ReviewModeAdapter(
    private val vm: ReviewModeViewModel,
    private val activity: Activity,
    private val fragment: ReviewModeFragment,
    private val content: ViewGroup,
    private val toolbar: View,
    private val onGrammarClick: () -> Unit
) :
    BaseRecyclerAdapter() {

    private var disposables = CompositeDisposable()

    /**
     * Resolved from Koin lazily on first access. The same instance is given to every memorize card
     * this adapter creates, and it is paused when a move event reaches a card.
     */
    private val audioPlayer: AudioPlayer by KoinJavaComponent.inject(AudioPlayer::class.java)
    /**
     * Read anew on every access, so it follows the latest resource, and any state other than
     * success gives an empty list. The item objects come from the view model's data, which
     * onFavouriteEvent changes in place.
     */
    private val items get(): List<ReviewMode.MemorizeItem> = vm.cards.value?.current?.getSuccessData() ?: arrayListOf()
    private val currentResource get() = vm.cards.value?.current
    /**
     * Takes the resource as a parameter so applyChange can count rows for the previous state. A
     * success is still counted from the current items, so the previous card count must come from
     * the previous resource's own list. For example, loading counts 1 row and a 12-card success
     * counts 12.
     */
    private fun getResourceItemCount(resource: Resource<*>?) = when {
        resource is Resource.Loading -> 1
        resource is Resource.Success -> items.size
        resource is Resource.Failure -> 1
        else -> 0
    }

    override fun getItemCount(): Int {
        return getResourceItemCount(currentResource)
    }

    enum class ViewTypes {
        LOADING,
        MEMORIZE,
        ERROR
    }

    /**
     * Position is ignored and all rows share one type, so a success list never shows a loading or
     * error row beside its cards.
     */
    override fun getItemViewType(position: Int): Int {
        val resource = currentResource
        return when {
            resource is Resource.Loading -> ViewTypes.LOADING.ordinal
            resource is Resource.Success -> ViewTypes.MEMORIZE.ordinal
            resource is Resource.Failure -> ViewTypes.ERROR.ordinal
            else -> RecyclerView.INVALID_TYPE
        }
    }

    /**
     * The card is the screen width minus 28dp. The inner container is 12dp narrower still, capped
     * by the memorize_card_content_width_ratio dimension. On a 400dp-wide screen the card gets
     * 372dp and the container 360dp, or the dimension's size if that is smaller.
     */
    private fun applyCardWidth(card: View, container: View) {
        val totalContentWidth = screenSize().x - 14.dp - 14.dp
        card.setLayoutSize(width = totalContentWidth)

        val containerRatio = getDimenPx(com.dalrivan.speakly.libraries.speaklyView.R.dimen.memorize_card_content_width_ratio)
        val containerWidth = totalContentWidth - 6.dp - 6.dp
        container.setLayoutSize(width = min(containerWidth, containerRatio))
    }

    private fun bindEnd(vh: EndVH): View {
        val cardView = vh.itemView

        val card = cardView.requireViewById<View>(R.id.card_content)
        applyCardWidth(cardView, card)

        return cardView
    }

    /**
     * The retry button calls vm.loadReviewMode, and the adapter does no redraw of its own here.
     */
    private fun bindError(vh: ErrorVH): View {
        val cardView = vh.itemView

        val card = cardView.requireViewById<View>(R.id.card_content)
        applyCardWidth(cardView, card)

        vh.retryButton.setOnClickAction { vm.loadReviewMode() }

        return cardView
    }

    /**
     * Skeleton card whose three placeholder lines get random widths on every bind, so each rebind
     * reshuffles them.
     */
    private fun bindLoading(vh: LoadingVH): View {
        val cardView = vh.itemView

        val card = cardView.requireViewById<View>(R.id.card_content)

        applyCardWidth(cardView, card)

        // Reads back the width that applyCardWidth just set on the inner content view.
        val cardWidth = card.layoutParams.width

        cardView.requireViewById<View>(R.id.loading_line_1).setLayoutSize(
            width = Random.nextInt(150.dp..(cardWidth - ((cardView.requireViewById<View>(R.id.loading_line_1).layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) -
                    ((cardView.requireViewById<View>(R.id.loading_line_1).layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0)))
        )
        cardView.requireViewById<View>(R.id.loading_line_2).setLayoutSize(width = Random.nextInt(80.dp..150.dp))
        cardView.requireViewById<View>(R.id.loading_line_3).setLayoutSize(width = Random.nextInt(80.dp..150.dp))

        return cardView
    }

    /**
     * Picks the kind of bind from the first payload only. A move event resets the card and a
     * continue event reveals it. Anything else, including the empty payload list of a full bind,
     * rebinds data, sizes and listener.
     */
    private fun bindMemorize(
        vh: MemorizeVH,
        pos: Int,
        payloads: MutableList<Any>
    ): ReviewModeMemorizeCard {
        val cardView = vh.itemView as ReviewModeMemorizeCard

        // Looked up before the payload check, so the position must lie within the current items
        // even for payload-only updates.
        val item = items[pos]

        when (payloads.getOrNull(0)) {
            // Stops playback, resets the card and brings it back to its front face, keeping the
            // data already bound.
            MovedToAnotherCardUpdateEvent -> {
                if (audioPlayer.isPlaying) audioPlayer.pause()
                cardView.resetView()
                val flipView = cardView.requireViewById<EasyFlipView>(com.dalrivan.speakly.libraries.speaklyView.R.id.flip_view)
                // Only a card showing its back is flipped, so a card already on its front stays as
                // it is.
                if (!flipView.isFrontSide) flipView.flip()
                return cardView
            }
            // Sent by notifyClickToContinueToNextCard to the current card.
            ContinueToNextCardEvent -> {
                cardView.requestReveal()
                return cardView
            }
        }


        val translationContainer = cardView.requireViewById<View>(R.id.translation_container)
        val answerTextContainer = cardView.requireViewById<View>(R.id.answer_text_container)
        applyCardWidth(translationContainer, answerTextContainer)

        val translationGuide = cardView.requireViewById<View>(R.id.translation_guide)
        val textGuide = cardView.requireViewById<View>(R.id.text_guide)
        applyCardWidth(translationGuide, textGuide)

        // Replaced on every full bind and captures this bind's item, so favourite requests target
        // the item now shown. Showing the full translation, starting playback or hiding the answer
        // again each clear a pending automatic move, while a reveal marks the card reviewed.
        cardView.setListener(object : ReviewModeMemorizeCard.Delegate {
            override fun onFullTranslationShown() {
                vm.clearPendingAutoMove()
            }

            override fun onPlaybackStarted() {
                vm.clearPendingAutoMove()
            }

            override fun isAudioEnabled(): Boolean {
                return vm.isAudioEnabled()
            }

            override fun onRevealed() {
                vm.onCardReviewedByUser()
            }

            override fun onRevealToggled(revealed: Boolean) {
                if (!revealed) vm.clearPendingAutoMove()
            }

            // Only requests the change; the item's isFavorite is set when onFavouriteEvent
            // receives the matching success.
            override fun onFavouriteAdded() {
                vm.addCardToFavourite(item.id)
            }

            override fun onFavouriteRemoved() {
                vm.removeCardFromFavourite(item.id)
            }

        })

        cardView.setData(
            ReviewModeMemorizeCard.Data(
                item.toStudyTexts(),
                item.toTextParts(),
                item.translation.hiddenWords,
                item.translation.sentence,
                item.pronunciationUrl,
                item.grammar.removeEmptyFields(),
                item.isFavorite,
                item.isMemorizeCard
            )
        )
        cardView.resetView()
        // Both hooks set the same height. doOnLayout runs at once if the card is already laid out
        // and otherwise after its next layout, while doOnPreDraw runs before the next draw. A new
        // card and a recycled one both end up matching. For example, a 2000px content view and a
        // 168px toolbar give 1832px.
        cardView.doOnPreDraw {
            cardView.setContainerContentHeight(content.height - toolbar.height)
        }
        cardView.doOnLayout {
            cardView.setContainerContentHeight(content.height - toolbar.height)
        }
        return cardView
    }

    /**
     * Memorize cards are built in code and set up with the shared audio player. Loading and error
     * cards are inflated without attaching to the parent, since RecyclerView attaches them itself.
     * Any other type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewTypes.LOADING.ordinal -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_review_mode_loading,
                        parent,
                        false
                    )
                LoadingVH(view)
            }
            ViewTypes.MEMORIZE.ordinal -> {
                ReviewModeMemorizeCard(parent.context).apply {
                    setUp(content, activity, fragment.viewLifecycleOwner, audioPlayer, onGrammarClick)
                    setAnimateStateChange(false)
                }.let { MemorizeVH(it) }
            }
            ViewTypes.ERROR.ordinal -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_review_mode_error,
                        parent,
                        false
                    )
                ErrorVH(view)
            }
            else -> throw RuntimeException()
        }
    }

    /**
     * Left empty because RecyclerView binds through the payload overload below. The two-argument
     * form must still be overridden.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        when (holder) {
            is LoadingVH -> bindLoading(holder)
            is MemorizeVH -> bindMemorize(holder, position, payloads)
            is EndVH -> bindEnd(holder)
            is ErrorVH -> bindError(holder)
        }
    }

    class ErrorVH(view: View) : RecyclerView.ViewHolder(view) {
        val retryButton: View = view.requireViewById<View>(com.dalrivan.speakly.libraries.speaklyView.R.id.retry_button)
    }

    class LoadingVH(view: View) : RecyclerView.ViewHolder(view)
    class MemorizeVH(card: ReviewModeMemorizeCard) : RecyclerView.ViewHolder(card)
    class EndVH(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * A payload-only change to the current card reveals it without rebinding its data.
     */
    fun notifyClickToContinueToNextCard() {
        postUpdates {
            notifyItemChanged(vm.currentIndex, ContinueToNextCardEvent)
        }
    }

    fun disposeAll() {
        disposables.dispose()
    }

    private fun applyChange(change: ResourceChange<*>, animator: RecyclerView.ItemAnimator?) {
        // Only a move away from loading takes the insert-then-rebind path. Every other transition,
        // including from no resource, error or success, uses the count difference below.
        val addAnimation = when (change.previous) {
            is Resource.Loading -> true
            else -> false
        }
        // make sure recycler view has types animator set
        getRecyclerView()?.itemAnimator = animator

        // Leaving Loading inserts the new rows after those the loading state showed, then marks
        // every current row changed so the placeholder is rebound as the new type.
        if (addAnimation) {
            // Loading always counts 1. So ten cards insert rows 1 to 9 and then change rows 0 to
            // 9, while a failure after loading inserts nothing and changes row 0 alone.
            notifyItemRangeInserted(getResourceItemCount(change.previous), itemCount - getResourceItemCount(change.previous))
            notifyItemRangeChanged(0, itemCount)
        } else {
            // The rows the previous resource showed (its cards, one loading or error card, or none)
            // past the current count are removed, or the new rows inserted after them. The rows kept
            // are rebound as their new type unless both are card lists, where a next page only adds
            // cards. For example, reloading after 10 cards removes rows 1 to 9 and rebinds row 0 as
            // the loading card.
            val previousCount = (change.previous?.getSuccessData() as List<*>?)?.size ?: getResourceItemCount(change.previous)
            val diff = previousCount - itemCount
            // For example, going from 10 cards to a 15-card success gives diff -5, which inserts
            // rows 10 to 14 and rebinds nothing. Equal counts insert zero rows.
            if (diff > 0) notifyItemRangeRemoved(itemCount, diff) else notifyItemRangeInserted(previousCount, -diff)
            if (change.previous !is Resource.Success || change.current !is Resource.Success) notifyItemRangeChanged(0, min(previousCount, itemCount))
        }
    }

    fun onResourceChange(change: ResourceChange<*>) {
        when (val resource = change.current) {
            is Resource.Loading -> {
                // With no previous resource the animator is cleared, so the first loading card
                // appears without animation. Every later change uses FallThroughAnimator.
                applyChange(change, if (change.previous != null) FallThroughAnimator() else null)
            }
            is Resource.Success -> {
                applyChange(change, FallThroughAnimator())
            }
            is Resource.Failure -> {
                applyChange(change, FallThroughAnimator())
            }
        }
    }

    /**
     * Sends the move payload to the cards before, at and after vm.currentIndex, skipping
     * neighbours outside 0 until itemCount. This resets the cards next to the current one without
     * reloading their data.
     */
    fun onMovedToAnotherCard() {
        postUpdates {
            if (vm.currentIndex - 1 >= 0) {
                notifyItemChanged(vm.currentIndex - 1, MovedToAnotherCardUpdateEvent)
            }
            notifyItemChanged(vm.currentIndex, MovedToAnotherCardUpdateEvent)
            if (vm.currentIndex + 1 < itemCount) {
                notifyItemChanged(vm.currentIndex + 1, MovedToAnotherCardUpdateEvent)
            }
        }
    }

    /**
     * Matched by identity against the first payload in bindMemorize.
     */
    private object MovedToAnotherCardUpdateEvent

    private object ContinueToNextCardEvent

    /**
     * Only the two success types act, and ids not in the list are ignored. The flag is set on the
     * shared item, so later full binds read it. The card is updated at once only when its row has
     * an attached holder.
     */
    fun onFavouriteEvent(favouriteEvent: FavouriteEvent) {
        when (favouriteEvent.type) {
            FavouriteEventType.ADD_SUCCESS -> {
                val memorizeItem = items.find { item -> item.id == favouriteEvent.cardId }
                if (memorizeItem != null) {
                    memorizeItem.isFavorite = true
                    // Returns null when the row has no attached holder, and the safe casts then
                    // skip the card update.
                    val holder = getRecyclerView()?.findViewHolderForAdapterPosition(items.indexOf(memorizeItem))
                    ((holder as? MemorizeVH)?.itemView as? ReviewModeMemorizeCard)?.setFavourite(memorizeItem.isFavorite)
                }
            }
            FavouriteEventType.REMOVE_SUCCESS -> {
                val memorizeItem = items.find { item -> item.id == favouriteEvent.cardId }
                if (memorizeItem != null) {
                    memorizeItem.isFavorite = false
                    val holder = getRecyclerView()?.findViewHolderForAdapterPosition(items.indexOf(memorizeItem))
                    ((holder as? MemorizeVH)?.itemView as? ReviewModeMemorizeCard)?.setFavourite(memorizeItem.isFavorite)
                }
            }
            else -> {}
        }
    }
}
