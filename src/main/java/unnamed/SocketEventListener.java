/*
 * Reacts to socket callbacks for a SocketRepository, with eventType choosing the reaction. 0 logs,
 * posts Connected, rebuilds the status in H with true as its first value and then calls e(). 1
 * logs and posts Connecting. 2 posts Disconnected and logs the callback arguments through y.g. Any
 * other value posts Disconnected, rebuilds the status with false and then logs. Only eventType 2
 * reads the arguments.
 */
package unnamed;

import com.synevik.library.repository.socket.SocketRepository;
import com.synevik.library.ui.models.socket.HcSocketStatus;

import io.socket.emitter.Emitter;

import kotlin.collections.ArraysKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SocketEventListener implements Emitter.Listener {
    public final SocketRepository repository;
    public final byte eventType;

    public SocketEventListener(SocketRepository repository, byte eventType) {
        this.eventType = eventType;
        this.repository = repository;
    }

    @Override
    public final void a(Object[] args) {
        SocketRepository socketRepository = this.repository;
        switch (this.eventType) {
            case 0: {
                socketRepository.y.b("HCSocketRepository", "SyneVik socket connected");
                socketRepository.b(SocketRepository.SocketEvent.Connected.a);
                MutableStateFlow statusFlow = socketRepository.H;
                Object value;
                // Retry until the status update is applied atomically.
                do {
                    value = statusFlow.getValue();
                } while (!statusFlow.i(value, HcSocketStatus.a((HcSocketStatus) value, true, 0, null, 30)));
                // e() is called only after the loop above has stored the updated status in H.
                socketRepository.e();
                return;
            }
            case 1:
                socketRepository.y.b("HCSocketRepository", "SyneVik socket reconnected");
                socketRepository.b(SocketRepository.SocketEvent.Connecting.a);
                return;
            case 2:
                socketRepository.b(SocketRepository.SocketEvent.Disconnected.a);
                // The callback arguments are joined into one string and appended to the message.
                socketRepository.y.g("HCSocketRepository", "messaging connect error ".concat(ArraysKt.N(args, (CharSequence) null, (CharSequence) null, (CharSequence) null, 63)));
                return;
            default: {
                // Unlike the connected case, the event is posted before the status changes, and
                // the log line comes last.
                socketRepository.b(SocketRepository.SocketEvent.Disconnected.a);
                MutableStateFlow statusFlow = socketRepository.H;
                Object value;
                // Retry until the status update is applied atomically.
                do {
                    value = statusFlow.getValue();
                } while (!statusFlow.i(value, HcSocketStatus.a((HcSocketStatus) value, false, 0, null, 30)));
                socketRepository.y.b("HCSocketRepository", "SyneVik socket disconnected");
                return;
            }
        }
    }
}
