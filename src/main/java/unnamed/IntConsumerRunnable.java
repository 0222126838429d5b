/*
 * Runnable that delivers one captured int to an IntConsumer each time it runs; consumer and value
 * are fixed at construction, and the variant byte does not change the outcome.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class IntConsumerRunnable implements Runnable {
    public final byte variant;
    public final IntConsumer consumer;
    public final int value;

    public IntConsumerRunnable(IntConsumer consumer, int value, byte variant) {
        this.variant = variant;
        this.consumer = consumer;
        this.value = value;
    }

    @Override
    public final void run() {
        // Both variants hand the stored value to the consumer.
        switch (this.variant) {
            case 0:
                this.consumer.accept(this.value);
                return;
            default:
                this.consumer.accept(this.value);
                return;
        }
    }
}
