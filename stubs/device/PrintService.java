// Stands in for the device's print service behind PrintManager: it keeps each print job it is
// given (name and attributes) and renders nothing.
package device;

import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(PrintManager.class)
public class PrintService {
    public record Job(String name, PrintAttributes attributes) {}

    public static final List<Job> jobs = new ArrayList<>();

    @Implementation
    protected PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) {
        jobs.add(new Job(name, attributes));
        // PrintManager returns a PrintJob, but this stub returns null.
        return null;
    }

    @Resetter
    public static void reset() {
        jobs.clear();
    }
}
