/*
 * Wraps a StorageClient to run request and reply exchanges for projects, access entries, vehicles,
 * GPS statistics and licenses. Each public method checks the connection, fills message builders
 * field by field (ORing a bit into the builder's bit field beside each value) and hands the
 * command to client.beginRequest for its module. It then either sends and awaits one reply, or
 * sends and reads reply pages until an announced total is reached. Replies pass through
 * StorageClient.requireBody and become model objects via ProjectConverter, VehicleConverter or
 * License.fromRecord. The license methods also use the client's product list, which they load on
 * first use, and a checked-out license with status 5 disconnects the client.
 */
package app.storage;

import com.dratalia.net.storage.data.license.LicenseCheckedInException;
import com.dratalia.net.storage.errors.LicenseException;
import com.dratalia.net.storage.errors.StorageException;

import app.license.model.License;
import app.license.model.LicenseKey;
import app.messages.Envelope3Builder;
import app.messages.AclAction;
import app.messages.Batch2;
import app.messages.ConfigKind;
import app.messages.ConfigMessage3;
import app.messages.Container;
import app.messages.DetailMessage;
import app.messages.EntryMessage;
import app.messages.Envelope3;
import app.messages.AccountInfo;
import app.messages.AccountInfoBuilder;
import app.messages.Event;
import app.messages.PairMessage3Builder;
import app.messages.ItemList;
import app.messages.LicenseCommandBuilder;
import app.messages.LicenseOperation;
import app.messages.ListMessage;
import app.messages.MessageType;
import app.messages.PlaceBuilder;
import app.messages.MetricsRecord;
import app.messages.ModuleType;
import app.messages.PairMessage3;
import app.messages.Place;
import app.messages.ProfileSnapshot;
import app.messages.ContainerBuilder;
import app.messages.RangeOptions;
import app.messages.RecordMessage3;
import app.messages.RecordOptions2;
import app.messages.RequestType;
import app.messages.Settings6;
import app.messages.Settings6Builder;
import app.messages.RecordOptions2Builder;
import app.messages.SettingsMessage;
import app.messages.Snapshot;
import app.messages.StructureInfo;
import app.messages.ItemListBuilder;
import app.messages.InnerMessage2;
import app.messages.VehicleOperation;
import app.model.Project;
import app.model2.ItemRecord;
import app.util3.AppContext;

import model.GpsStats;
import model.Point;
import model.Vehicle;

import projects.ProjectConverter;

import vehicles.VehicleConverter;

import java.util.ArrayList;

/**
 * Declares no fields of its own; the only state used is the inherited wrapped client.
 */
public final class StorageService extends BaseSession {

    /**
     * Every method casts the inherited wrapped field to StorageClient, so that field must hold one
     * or the cast throws ClassCastException.
     */
    public StorageService(StorageClient client) {
        super(client);
    }

    /**
     * Sends one GET_PROJECTS request and collects the converted projects from every reply page
     * into a raw ArrayList.
     */
    public ArrayList getProjects() throws StorageException {
        StorageClient client = (StorageClient) wrapped;
        client.requireConnected();

        ItemListBuilder request = ItemList.DEFAULT_INSTANCE.c();
        ContainerBuilder command = Container.DEFAULT_INSTANCE.c();
        command.setCount(RequestType.GET_PROJECTS);
        // The empty ItemList goes in as options, and bit 2 records that options is set.
        command.options = request.build();
        command.K();
        command.bitField0 |= 2;
        // beginRequest opens the PROJECT request and setAuthInfo attaches the command; sendPending
        // sends it without waiting, because the replies are read one page at a time in the loop
        // below.
        client.beginRequest(ModuleType.PROJECT).setAuthInfo(command);
        client.sendPending();

        // Results arrive in pages until the announced total has been read.
        ArrayList list = null;
        int received = 0;
        int total = 0;
        // The total comes from the first page only. With a count of 25 and pages of 10, 10 and 5
        // entries, received goes 10, 20, 25 and the loop ends; with a count of 0 a single page is
        // still read and an empty list is returned.
        do {
            ConfigMessage3 response = client.awaitResponse(MessageType.PROJECT).getLimits();
            // Both the outer reply and its settings body are checked before any field is read.
            StorageClient.requireBody(response);
            SettingsMessage page = response.getSettings();
            StorageClient.requireBody(page);
            // list is null only on the first pass, so the capacity and the total are both fixed by
            // the first page.
            if (list == null) {
                total = page.count;
                list = new ArrayList<>(total);
            }
            int count = page.entries.size();
            for (int i = 0; i < count; i++) {
                list.add(ProjectConverter.convert((StructureInfo) page.entries.get(i)));
            }
            received += count;
        } while (received < total);
        return list;
    }

    public ArrayList getAcls() throws StorageException {
        StorageClient client = (StorageClient) wrapped;
        client.requireConnected();

        PairMessage3Builder aclsRequest = PairMessage3.defaultInstance.c();
        Envelope3Builder aclCommand = Envelope3.DEFAULT_INSTANCE.c();
        AclAction action = AclAction.GET_ACLS;
        // The action goes in as the raw value 1 with bit 1, and the empty PairMessage3 becomes the
        // principal, marked by bit 2.
        aclCommand.bitField |= 1;
        aclCommand.action = 1;
        aclCommand.K();
        aclCommand.principal = aclsRequest.build();
        aclCommand.K();
        aclCommand.bitField |= 2;
        // The ACL command is placed straight into the request builder's extraSettings with bit
        // 0x10000 instead of through a setter; getClass() stops with NullPointerException if
        // beginRequest returned null.
        app.messages.ConfigMessage6Builder request = client.beginRequest(ModuleType.ACL);
        request.getClass();
        request.extraSettings = aclCommand.build();
        request.K();
        request.bitField |= 0x10000;
        client.sendPending();

        ArrayList list = null;
        int received = 0;
        int total = 0;
        // Same paging as getProjects, except that the total is read from the first batch's level
        // field.
        do {
            RecordMessage3 response = client.awaitResponse(MessageType.ACL).getTrace();
            StorageClient.requireBody(response);
            Batch2 page = response.getNameRef();
            StorageClient.requireBody(page);
            if (list == null) {
                total = page.level;
                list = new ArrayList<>(total);
            }
            int count = page.entries.size();
            for (int i = 0; i < count; i++) {
                DetailMessage record = (DetailMessage) page.entries.get(i);
                // Only the object, the user and the access are copied into the entry; the other
                // fields present on the record are left.
                ItemRecord entry = new ItemRecord();
                // Each value is copied only when its has-check passes, so absent ones keep
                // ItemRecord's defaults; count goes to count, offset to position and title to
                // title.
                if (record.hasCount()) {
                    entry.count = record.count;
                }
                if (record.hasOffset()) {
                    entry.position = record.offset;
                }
                if (record.hasTitle()) {
                    entry.title = record.getTitle();
                }
                list.add(entry);
            }
            received += count;
        } while (received < total);
        return list;
    }

    /**
     * Sends an ADD_PROJECT command built from the arguments and returns the stored project
     * converted from the reply. Parameters land in differently named fields: label in address,
     * defaultCount in id, weight in latitude, minLimit in longitude, maxLimit in altitude and
     * scale in accuracy.
     */
    public Project addProject(String name, String label, int defaultCount, double weight,
            double minLimit, double maxLimit, double scale) throws StorageException {
        StorageClient client = (StorageClient) wrapped;
        client.requireConnected();

        PlaceBuilder projectBuilder = Place.DEFAULT_INSTANCE.c();
        // A null name throws NullPointerException here, before anything is sent; only label is
        // optional.
        name.getClass();
        projectBuilder.bitField0 |= 1;
        projectBuilder.name = name;
        projectBuilder.K();
        // With a null label bit 4 stays clear, so the bits set are 1, 2, 8, 16, 32 and 64 instead
        // of all seven.
        if (label != null) {
            projectBuilder.bitField0 |= 4;
            projectBuilder.address = label;
            projectBuilder.K();
        }
        projectBuilder.bitField0 |= 2;
        projectBuilder.id = defaultCount;
        projectBuilder.K();
        projectBuilder.bitField0 |= 8;
        projectBuilder.latitude = weight;
        projectBuilder.K();
        projectBuilder.bitField0 |= 16;
        projectBuilder.longitude = minLimit;
        projectBuilder.K();
        projectBuilder.bitField0 |= 32;
        projectBuilder.altitude = maxLimit;
        projectBuilder.K();
        projectBuilder.bitField0 |= 64;
        projectBuilder.accuracy = scale;
        projectBuilder.K();

        ContainerBuilder command = Container.DEFAULT_INSTANCE.c();
        command.setCount(RequestType.ADD_PROJECT);
        // Bit 4 records that header is set.
        command.header = projectBuilder.build();
        command.K();
        command.bitField0 |= 4;

        client.beginRequest(ModuleType.PROJECT).setAuthInfo(command);

        // sendAndAwait sends and reads the single PROJECT reply in one call, unlike the paged
        // reads above.
        ConfigMessage3 limits = client.sendAndAwait(MessageType.PROJECT).getLimits();
        StorageClient.requireBody(limits);
        // A reply whose body lacks the structure is rejected with error code 1013, the same code
        // addVehicle and updateVehicle use.
        if (!limits.hasStructure()) {
            throw new StorageException(1013);
        }
        return ProjectConverter.convert(limits.getStructure());
    }

    /**
     * Sends the statistics and collectedPoints as an UPDATE_GPS_STATS tracking command and applies
     * the first account record of the reply. label, note, group, kind and category must be
     * non-null or a NullPointerException is thrown before sending; tag is optional.
     */
    public void updateGpsStats(GpsStats stats, ArrayList collectedPoints) throws StorageException {
        StorageClient client = (StorageClient) wrapped;
        client.requireConnected();

        RecordOptions2Builder command = RecordOptions2.DEFAULT_INSTANCE.c();
        command.setKind(ConfigKind.UPDATE_GPS_STATS);
        AccountInfoBuilder info = AccountInfo.DEFAULT_INSTANCE.c();

        String label = stats.label;
        label.getClass();
        info.bitField0 |= 1;
        info.accountId = label;
        info.K();

        String tag = stats.tag;
        // An empty tag is handled like a null one and leaves bit 2 clear.
        if (tag != null && !tag.equals("")) {
            String tagValue = stats.tag;
            tagValue.getClass();
            info.bitField0 |= 2;
            info.accountName = tagValue;
            info.K();
        }
        info.bitField0 |= 4;
        info.kind = stats.count;
        info.K();

        info.bitField0 |= 8;
        // The (int) casts on timestamp, offset, revision and size drop any value outside the int
        // range.
        info.flags = (int) stats.timestamp;
        info.K();

        info.bitField0 |= 16;
        info.status = (int) stats.offset;
        info.K();

        info.bitField0 |= 32;
        info.ratio = stats.ratio;
        info.K();

        info.bitField0 |= 64;
        info.weight = stats.factor;
        info.K();

        info.bitField0 |= 128;
        info.score = stats.weight;
        info.K();

        info.bitField0 |= 256;
        info.priority = (int) stats.revision;
        info.K();

        String note = stats.note;
        note.getClass();
        info.bitField0 |= 512;
        info.email = note;
        info.K();

        info.bitField0 |= 1024;
        info.level = (int) stats.size;
        info.K();

        info.bitField0 |= 2048;
        info.amount = stats.score;
        info.K();

        ArrayList items = stats.items;
        int itemCount = items.size();
        int itemIndex = 0;
        // Each stats item becomes an Event; info.events is first copied into a new ArrayList when
        // it is not one already, so the add goes to a list this builder holds.
        while (itemIndex < itemCount) {
            Object item = items.get(itemIndex);
            itemIndex++;
            Event evtMsg = AppContext.toMessage((Point) item);
            if (!(info.events instanceof ArrayList)) {
                info.events = new ArrayList<>(info.events);
            }
            info.events.add(evtMsg);
            info.K();
        }
        String group = stats.group;
        group.getClass();
        info.bitField0 |= 4096;
        info.notes = group;
        info.K();

        String groupId = stats.kind;
        groupId.getClass();
        info.bitField0 |= 8192;
        info.region = groupId;
        info.K();

        String category = stats.category;
        category.getClass();
        info.bitField0 |= 16384;
        info.owner = category;
        info.K();

        // buildPartial followed by isInitialized fails before sending when a required field is
        // missing.
        AccountInfo filtered = info.e();
        if (!filtered.l()) {
            throw K3.a_2.y(filtered);
        }

        // Bit 1024 records that config is set.
        command.config = filtered;
        command.K();
        command.bitField0 |= 1024;

        int pointCount = collectedPoints.size();
        int pointIndex = 0;
        while (pointIndex < pointCount) {
            Object point = collectedPoints.get(pointIndex);
            pointIndex++;
            Event evtMsg2 = AppContext.toMessage((Point) point);
            // Bit 2048 shows that items has already been copied, so the copy is made only at the
            // first point; with no collected points neither items nor the bit changes.
            if ((command.bitField0 & 2048) == 0) {
                command.items = new ArrayList<>(command.items);
                command.bitField0 |= 2048;
            }
            command.items.add(evtMsg2);
            command.K();
        }

        client.beginRequest(ModuleType.TRACKING).setProxySettings(command);

        // Only the first meta entry is applied; further entries are ignored, and a reply without
        // meta, or with empty meta, changes nothing.
        Snapshot opts = client.sendAndAwait(MessageType.TRACKING).getOptions();
        StorageClient.requireBody(opts);
        if (opts.hasMeta() && opts.getMeta().entries.size() > 0) {
            AccountInfo account = (AccountInfo) opts.getMeta().entries.get(0);
            AppContext.applyRecord(account);
        }
    }

    /**
     * Pages through VEHICLE replies like getProjects, with the total taken from the first bounds'
     * count and each entry converted by VehicleConverter.
     */
    public ArrayList getVehicles() throws StorageException {
        StorageClient client = (StorageClient) wrapped;
        client.requireConnected();

        Settings6Builder msgBuilder = Settings6.DEFAULT_INSTANCE.c();
        msgBuilder.setOperation(VehicleOperation.GET_VEHICLES);
        // header is set to an empty CacheValue and bit 2 marks it.
        msgBuilder.header = app.messages.CacheValue.DEFAULT_INSTANCE.c().build();
        msgBuilder.K();
        msgBuilder.bitField0 |= 2;
        client.beginRequest(ModuleType.VEHICLE).setDnsSettings(msgBuilder);
        client.sendPending();

        ArrayList list = null;
        int received = 0;
        int total = 0;
        do {
            RangeOptions appOptions = client.awaitResponse(MessageType.VEHICLE).getExtras();
            StorageClient.requireBody(appOptions);
            app.messages.RecordMessage4 bounds = appOptions.getBounds();
            StorageClient.requireBody(bounds);
            if (list == null) {
                total = bounds.count;
                list = new ArrayList<>(total);
            }
            int count = bounds.entries.size();
            for (int i = 0; i < count; i++) {
                list.add(VehicleConverter.convert((InnerMessage2) bounds.entries.get(i)));
            }
            received += count;
        } while (received < total);
        return list;
    }

    /**
     * Sends ADD_VEHICLE carrying only the name and returns the vehicle converted from the reply's
     * range; a reply without a range gives StorageException 1013.
     */
    public Vehicle addVehicle(String name) throws StorageException {
        StorageClient client = (StorageClient) wrapped;
        client.requireConnected();
        Settings6Builder envelopeBuilder = Settings6.DEFAULT_INSTANCE.c();

        VehicleOperation opVehicle = VehicleOperation.ADD_VEHICLE;
        envelopeBuilder.setOperation(opVehicle);

        app.messages.DetailBuilder optionsBuilder = app.messages.Detail.DEFAULT_INSTANCE.c();
        name.getClass();
        optionsBuilder.bitField |= 1;
        optionsBuilder.name = name;
        optionsBuilder.K();

        envelopeBuilder.body = optionsBuilder.build();
        envelopeBuilder.K();
        envelopeBuilder.bitField0 |= 4;

        client.beginRequest(ModuleType.VEHICLE).setDnsSettings(envelopeBuilder);

        RangeOptions options = client.sendAndAwait(MessageType.VEHICLE).getExtras();
        StorageClient.requireBody(options);
        if (!options.hasRange()) {
            throw new StorageException(1013);
        }
        return VehicleConverter.convert(options.getRange());
    }

    /**
     * Declares no checked exceptions, so every failure, including a StorageException from the
     * connection check or the reply, leaves unchanged through sneakyThrow. The converted reply is
     * not returned; only the checks on it take effect.
     */
    public void updateVehicle(Vehicle vehicle) {
        try {
            StorageClient client = (StorageClient) wrapped;
            client.requireConnected();
            Settings6Builder envelopeBuilder = Settings6.DEFAULT_INSTANCE.c();

            VehicleOperation op1 = VehicleOperation.UPDATE_VEHICLE;
            envelopeBuilder.setOperation(op1);

            app.messages.WrapperBuilder updateBuilder = app.messages.Wrapper.defaultInstance.c();
            app.messages.InnerMessage2Builder optionsBuilder = InnerMessage2.defaultInstance.c();
            String name = vehicle.name;
            name.getClass();
            optionsBuilder.bits |= 1;
            optionsBuilder.name = name;
            optionsBuilder.K();

            String tag = vehicle.tag;
            // Name, tag and description must be non-null, or NullPointerException is thrown before
            // the request is begun.
            tag.getClass();
            optionsBuilder.bits |= 2;
            optionsBuilder.tag = tag;
            optionsBuilder.K();

            // Vehicle kinds 1, 2 and 3 are sent as the wire values 1, 2 and 4.
            int kind = vehicle.kind;
            int kindValue;
            switch (kind) {
            case 1:
                kindValue = 1;
                break;
            case 2:
                kindValue = 2;
                break;
            case 3:
                kindValue = 4;
                break;
            // Any other kind runs throw null, which raises NullPointerException; the catch below
            // rethrows it as it is.
            default:
                throw null;
            }
            optionsBuilder.bits |= 4;
            optionsBuilder.count = kindValue;
            optionsBuilder.K();

            int size = vehicle.size;
            optionsBuilder.bits |= 8;
            optionsBuilder.size = size;
            optionsBuilder.K();

            double ratio = vehicle.ratio;
            optionsBuilder.bits |= 16;
            optionsBuilder.ratio = ratio;
            optionsBuilder.K();

            int levelFlags = vehicle.level;
            optionsBuilder.bits |= 32;
            optionsBuilder.level = levelFlags;
            optionsBuilder.K();

            String description = vehicle.description;
            description.getClass();
            optionsBuilder.bits |= 0x40;
            optionsBuilder.label = description;
            optionsBuilder.K();

            // The color is sent in the timestamp field, and level goes in unchanged.
            long color = vehicle.color;
            optionsBuilder.bits |= 0x80;
            optionsBuilder.timestamp = color;
            optionsBuilder.K();

            // buildPartial followed by isInitialized fails before sending when a required field is
            // missing.
            InnerMessage2 item = optionsBuilder.e();
            if (!item.l()) {
                throw K3.a_2.y(item);
            }
            // The checked vehicle becomes the wrapper's avatar under bit 1, and the wrapper
            // becomes the envelope's footer under bit 8.
            updateBuilder.avatar = item;
            updateBuilder.K();
            updateBuilder.bitField0 |= 1;
            envelopeBuilder.footer = updateBuilder.build();
            envelopeBuilder.K();
            envelopeBuilder.bitField0 |= 8;

            client.beginRequest(ModuleType.VEHICLE).setDnsSettings(envelopeBuilder);

            RangeOptions options = client.sendAndAwait(MessageType.VEHICLE).getExtras();
            StorageClient.requireBody(options);
            if (!options.hasRange()) {
                throw new StorageException(1013);
            }
            VehicleConverter.convert(options.getRange());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends CHECKOUT_LICENSE for the license id and key, adding orderId as checkoutId only when it
     * is non-null. Returns the single license from the reply, or null when the reply has no
     * window.
     */
    public License checkoutLicense(License license, LicenseKey key, String orderId)
            throws StorageException {
        StorageClient client = (StorageClient) wrapped;
        client.requireConnected();

        LicenseCommandBuilder command = EntryMessage.DEFAULT_INSTANCE.c();
        LicenseOperation cmd2 = LicenseOperation.CHECKOUT_LICENSE;
        command.setOperation(cmd2);

        int licenseId = license.id;
        command.bitField0 |= 2;
        command.productCode = licenseId;
        command.K();

        String keyStr = key.value;
        keyStr.getClass();
        command.bitField0 |= 4;
        command.licenseKey = keyStr;
        command.K();

        if (orderId != null) {
            command.bitField0 |= 16;
            command.checkoutId = orderId;
            command.K();
        }

        client.beginRequest(ModuleType.LICENSE).setEndpoint(command);

        ProfileSnapshot response = client.sendAndAwait(MessageType.LICENSE);
        License checkedOutLicense;
        if (response.hasWindow()) {
            ListMessage window = response.getWindow();
            // Exactly one license must come back; zero is rejected as well, even though the
            // message says "too many". The count is put after the text in the message.
            if (window.items.size() != 1) {
                throw new LicenseException("Too many licenses returned from checkout " + window.items.size());
            }
            // The products are loaded into client.products once and then reused, since fromRecord
            // takes them to build the license.
            if (client.products == null) {
                client.getProducts();
            }
            ArrayList products = client.products;
            checkedOutLicense = License.fromRecord((MetricsRecord) window.items.get(0), products);
        } else {
            checkedOutLicense = null;
        }

        // Status 5 disconnects the client, but the license is still returned; a null result never
        // disconnects.
        if (checkedOutLicense != null && checkedOutLicense.status == 5) {
            client.disconnect();
        }

        return checkedOutLicense;
    }

    /**
     * Sends CHECKIN_LICENSE for the license id and returns nothing, whether or not the reply has a
     * window.
     */
    public void checkinLicense(License license) throws StorageException {
        StorageClient client = (StorageClient) wrapped;
        client.requireConnected();

        LicenseCommandBuilder command = EntryMessage.DEFAULT_INSTANCE.c();

        LicenseOperation cmd2 = LicenseOperation.CHECKIN_LICENSE;
        command.setOperation(cmd2);

        int licenseId = license.id;
        command.bitField0 |= 2;
        command.productCode = licenseId;
        command.K();

        client.beginRequest(ModuleType.LICENSE).setEndpoint(command);

        ProfileSnapshot response;
        try {
            response = client.sendAndAwait(MessageType.LICENSE);
        } catch (StorageException ex) {
            // Error code 443 becomes a LicenseCheckedInException with the same code and message;
            // other codes are rethrown unchanged.
            if (ex.errorCode == 443) {
                throw new LicenseCheckedInException(443, ex.getMessage());
            }
            throw ex;
        }
        if (response.hasWindow()) {
            ListMessage window = response.getWindow();
            // As in checkout, any count other than one throws, zero included.
            if (window.items.size() != 1) {
                throw new LicenseException("Too many licenses returned from checkin " + window.items.size());
            }
            if (client.products == null) {
                client.getProducts();
            }
            ArrayList products = client.products;
            // The parsed License is not kept.
            License.fromRecord((MetricsRecord) window.items.get(0), products);
            return;
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The return type lets callers write throw sneakyThrow(...), so the compiler sees the
        // branch end; T is inferred as unchecked there, so no throws clause is needed, and because
        // of erasure the cast does nothing at run time.
        throw (T) thrown;
    }
}
