/*
 * Formats an HcUserModel as labelled text lines, with behaviour chosen by kind. Kind 0 receives a
 * ListBuilder and adds 16 lines to its list a. Each line is a label written through MarkdownKt.a,
 * then a space, then the value. Kind 1 receives a StringBuilder and writes only the display-name
 * line. Kind 0 creates a kind-1 instance for its second line, so both paths share one display-name
 * format.
 */
package unnamed;

import com.synevik.library.ui.models.chat.HcUserModel;
import com.synevik.library.utils.extensions.ListBuilder;
import com.synevik.library.utils.extensions.MarkdownKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserInfoBuilder implements Function1 {
    public final byte kind;
    public final HcUserModel user;

    public UserInfoBuilder(HcUserModel hcUserModel, byte kind) {
        this.kind = kind;
        this.user = hcUserModel;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        HcUserModel hcUserModel = this.user;
        switch (kind) {
            case 0:
                ListBuilder listBuilder = (ListBuilder) obj;
                // notAvailable holds the fallback text, and only the Generated Name line reuses
                // this variable. That line replaces it with the real value when one exists.
                String notAvailable = "N/A";
                StringBuilder idLine = new StringBuilder();
                MarkdownKt.a(idLine, "ID:");
                // The ID is appended through String.valueOf, so unlike the email-style lines it
                // never gets an N/A fallback.
                idLine.append(" ").append(String.valueOf(hcUserModel.d));
                listBuilder.a.add(idLine.toString());
                // The display-name line is produced by a kind-1 instance over the same user,
                // writing into a fresh StringBuilder. It is added second, right after the ID line.
                Function1 displayNameWriter = new UserInfoBuilder(hcUserModel, (byte) 1);
                StringBuilder displayNameLine = new StringBuilder();
                displayNameWriter.invoke(displayNameLine);
                listBuilder.a.add(displayNameLine.toString());
                StringBuilder firstNameLine = new StringBuilder();
                MarkdownKt.a(firstNameLine, "First Name:");
                // First name, name and short name are appended with no fallback, and
                // StringBuilder.append writes a null as the text null.
                firstNameLine.append(" ").append(HcUserModel.b(hcUserModel));
                listBuilder.a.add(firstNameLine.toString());
                StringBuilder nameLine = new StringBuilder();
                MarkdownKt.a(nameLine, "Name:");
                nameLine.append(" ").append(hcUserModel.i);
                listBuilder.a.add(nameLine.toString());
                StringBuilder shortNameLine = new StringBuilder();
                MarkdownKt.a(shortNameLine, "Short Name:");
                shortNameLine.append(" ").append(hcUserModel.x);
                listBuilder.a.add(shortNameLine.toString());
                StringBuilder simpleNameLine = new StringBuilder();
                MarkdownKt.a(simpleNameLine, "Simple Name:");
                StringBuilder simpleNamePrefix = simpleNameLine.append(" ");
                String simpleName = hcUserModel.c();
                // Simple name, email, avatar URL and phone fall back to N/A only when null. An
                // empty string is kept, which leaves the line ending in the space after the label.
                if (simpleName == null) {
                    simpleName = "N/A";
                }
                listBuilder.a.add(simpleNamePrefix.append(simpleName).toString());
                StringBuilder emailLine = new StringBuilder();
                MarkdownKt.a(emailLine, "Email:");
                StringBuilder emailPrefix = emailLine.append(" ");
                String email = hcUserModel.F;
                if (email == null) {
                    email = "N/A";
                }
                listBuilder.a.add(emailPrefix.append(email).toString());
                StringBuilder avatarUrlLine = new StringBuilder();
                MarkdownKt.a(avatarUrlLine, "Avatar URL:");
                StringBuilder avatarUrlPrefix = avatarUrlLine.append(" ");
                String avatarUrl = hcUserModel.D;
                if (avatarUrl == null) {
                    avatarUrl = "N/A";
                }
                listBuilder.a.add(avatarUrlPrefix.append(avatarUrl).toString());
                StringBuilder phoneLine = new StringBuilder();
                MarkdownKt.a(phoneLine, "Phone:");
                StringBuilder phonePrefix = phoneLine.append(" ");
                String phone = hcUserModel.G;
                if (phone == null) {
                    phone = "N/A";
                }
                listBuilder.a.add(phonePrefix.append(phone).toString());
                StringBuilder teamLine = new StringBuilder();
                MarkdownKt.a(teamLine, "Is Team:");
                // Each Boolean flag renders as Yes or No, and the team, online, disabled, visible
                // and blocked lines all use this pattern.
                teamLine.append(" ").append(hcUserModel.O ? "Yes" : "No");
                listBuilder.a.add(teamLine.toString());
                StringBuilder onlineLine = new StringBuilder();
                MarkdownKt.a(onlineLine, "Is Online:");
                onlineLine.append(" ").append(hcUserModel.M ? "Yes" : "No");
                listBuilder.a.add(onlineLine.toString());
                StringBuilder disabledLine = new StringBuilder();
                MarkdownKt.a(disabledLine, "Is Disabled:");
                disabledLine.append(" ").append(hcUserModel.L ? "Yes" : "No");
                listBuilder.a.add(disabledLine.toString());
                StringBuilder avatarColorLine = new StringBuilder();
                MarkdownKt.a(avatarColorLine, "Avatar Color:");
                // The avatar color H goes through String.valueOf, like the ID, with no N/A
                // fallback.
                avatarColorLine.append(" ").append(String.valueOf(hcUserModel.H));
                listBuilder.a.add(avatarColorLine.toString());
                StringBuilder generatedNameLine = new StringBuilder();
                MarkdownKt.a(generatedNameLine, "Generated Name:");
                StringBuilder generatedNamePrefix = generatedNameLine.append(" ");
                String generatedName = hcUserModel.R;
                // A non-null generated name overwrites the shared notAvailable variable, so that
                // variable holds either the real name or N/A when it is appended.
                if (generatedName != null) {
                    notAvailable = generatedName;
                }
                listBuilder.a.add(generatedNamePrefix.append(notAvailable).toString());
                StringBuilder visibleLine = new StringBuilder();
                MarkdownKt.a(visibleLine, "Is Visible:");
                visibleLine.append(" ").append(hcUserModel.K ? "Yes" : "No");
                listBuilder.a.add(visibleLine.toString());
                StringBuilder blockedLine = new StringBuilder();
                MarkdownKt.a(blockedLine, "Is Blocked:");
                blockedLine.append(" ").append(hcUserModel.J ? "Yes" : "No");
                listBuilder.a.add(blockedLine.toString());
                // Kind 0 returns Unit only after all 16 lines have been added, in the fixed order
                // written above.
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 expects a StringBuilder, and an argument of another type
                // fails the cast. It writes the Display Name label, a space and the value of a().
                StringBuilder builder = (StringBuilder) obj;
                MarkdownKt.a(builder, "Display Name:");
                builder.append(" ").append(hcUserModel.a());
                return Unit.INSTANCE;
        }
    }
}
