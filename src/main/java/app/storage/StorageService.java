package app.storage;

import com.dratalia.net.storage.data.license.LicenseCheckedInException;
import com.dratalia.net.storage.errors.LicenseException;
import com.dratalia.net.storage.errors.StorageException;

import flags.FlagUtils;
import app.license.model.License;
import app.license.model.LicenseKey;
import messages.MessageBuilder;
import model.Entry;
import model.GpsStats;
import model.Point;
import app.model.Project;
import model.Vehicle;
import app.core.ParcelReader;
import projects.ProjectConverter;
import tracking.AppContext;
import vehicles.VehicleConverter;

import app.messages.AclAction;
import proto.AclCommand;
import proto.AclCommandBuilder;
import proto.AclList;
import proto.AclRecord;
import proto.AclResponse;
import proto.AddProjectRequest;
import proto.AddProjectRequestBuilder;
import proto.AddVehicleRequest;
import proto.AddVehicleRequestBuilder;
import proto.GetAclsRequest;
import proto.GetAclsRequestBuilder;
import proto.GetProjectsRequest;
import proto.GetProjectsRequestBuilder;
import proto.GetVehiclesRequest;
import proto.GpsStatsMessage;
import proto.GpsStatsMessageBuilder;
import proto.LicenseCommand;
import app.messages.LicenseCommandBuilder;
import proto.LicenseInfo;
import proto.LicenseList;
import app.messages.LicenseOperation;
import app.messages.MessageType;
import app.messages.ModuleType;
import proto.PointMessage;
import proto.ProjectCommand;
import proto.ProjectCommandBuilder;
import proto.ProjectInfo;
import proto.ProjectList;
import proto.ProjectOperation;
import proto.ProjectResponse;
import proto.RequestBuilder;
import proto.ResponseEnvelope;
import proto.StringUtil;
import proto.TrackingCommand;
import proto.TrackingCommandBuilder;
import proto.TrackingOperation;
import proto.TrackingResponse;
import proto.UpdateVehicleRequest;
import proto.UpdateVehicleRequestBuilder;
import proto.VehicleCommand;
import proto.VehicleCommandBuilder;
import proto.VehicleInfo;
import proto.VehicleInfoBuilder;
import proto.VehicleList;
import app.messages.VehicleOperation;
import proto.VehicleResponse;

import java.util.ArrayList;

public final class StorageService extends BaseSession {

    public StorageService(StorageClient client) {
        super(client);
    }

    /**
     * Lists every project visible to the connected client. The reply can arrive over several
     * pages.
     */
    public ArrayList getProjects() throws StorageException {
        StorageClient client = (StorageClient) wrapped;
        client.requireConnected();

        GetProjectsRequestBuilder request = GetProjectsRequest.DEFAULT_INSTANCE.newBuilder();
        ProjectCommandBuilder command = ProjectCommand.DEFAULT_INSTANCE.newBuilder();
        command.setMode(ProjectOperation.GET_PROJECTS);
        command.getProjects = request.build();
        command.onChanged();
        command.bitField0 |= 2;
        client.beginRequest(ModuleType.PROJECT).setAuthInfo(command);
        client.send();

        // Results arrive in pages until the announced total has been read.
        ArrayList list = null;
        int received = 0;
        int total = 0;
        // The first page fixes the total and sizes the list. Later pages only add to the received
        // count. A total of 0 ends the loop after one page. A page with count 0 and a positive
        // total repeats the receive forever.
        do {
            ProjectResponse response = client.receive(MessageType.PROJECT).getLimits();
            StorageClient.requireBody(response);
            ProjectList page = response.getProjectList();
            StorageClient.requireBody(page);
            if (list == null) {
                total = page.totalCount;
                list = new ArrayList<>(total);
            }
            int count = page.count;
            for (int i = 0; i < count; i++) {
                list.add(ProjectConverter.convert((ProjectInfo) page.items.get(i)));
            }
            received += count;
        } while (received < total);
        return list;
    }

    /**
     * Lists ACL entries, paged in the same way as getProjects.
     */
    public ArrayList getAcls() throws StorageException {
        StorageClient client = (StorageClient) wrapped;
        client.requireConnected();

        GetAclsRequestBuilder aclsRequest = GetAclsRequest.DEFAULT_INSTANCE.newBuilder();
        AclCommandBuilder aclCommand = AclCommand.DEFAULT_INSTANCE.newBuilder();
        AclAction action = AclAction.GET_ACLS;
        aclCommand.bitField0 |= 1;
        aclCommand.operation = 1;
        aclCommand.onChanged();
        aclCommand.getAcls = aclsRequest.build();
        aclCommand.onChanged();
        aclCommand.bitField0 |= 2;
        RequestBuilder request = client.beginRequest(ModuleType.ACL);
        request.getClass();
        request.aclCommand = aclCommand.build();
        request.onChanged();
        request.bitField0 |= 0x10000;
        client.send();

        ArrayList list = null;
        int received = 0;
        int total = 0;
        // Paging works as in getProjects: the first page's total sets the list size, and receiving
        // stops once the page counts reach it.
        do {
            AclResponse response = client.receive(MessageType.ACL).getAclResponse();
            StorageClient.requireBody(response);
            AclList page = response.getAclList();
            StorageClient.requireBody(page);
            if (list == null) {
                total = page.totalCount;
                list = new ArrayList<>(total);
            }
            int count = page.count;
            for (int i = 0; i < count; i++) {
                AclRecord record = (AclRecord) page.items.get(i);
                int presentFields = record.bitField0;
                // Only id, name and access are copied into the Entry; the other fields present on
                // the record are read and discarded.
                Entry entry = new Entry();
                if (record.hasId()) {
                    entry.id = record.id;
                }
                if (record.hasOwner()) {
                    record.getOwner();
                }
                if (record.hasGroup()) {
                    record.getGroup();
                }
                if (record.hasCreated()) {
                    record.getCreated();
                }
                if (record.hasName()) {
                    entry.name = record.name;
                }
                if (record.hasModified()) {
                    record.getModified();
                }
                if (record.hasAccess()) {
                    entry.access = record.getAccess();
                }
                if (record.hasPath()) {
                    record.getPath();
                }
                if (record.hasFlags()) {
                    record.getFlags();
                }
                list.add(entry);
            }
            received += count;
        } while (received < total);
        return list;
    }

    public Project addProject(String name, String label, int defaultCount, double weight,
            double minLimit, double maxLimit, double scale) throws StorageException {
        StorageClient client = (StorageClient) wrapped;
        client.requireConnected();

        AddProjectRequestBuilder projectBuilder = AddProjectRequest.DEFAULT_INSTANCE.newBuilder();
        name.getClass();
        projectBuilder.bitField0 |= 1;
        projectBuilder.name = name;
        projectBuilder.onChanged();
        // A null label is left out of the request. The name must not be null, and the numeric
        // limits are always sent, even when they are zero.
        if (label != null) {
            projectBuilder.bitField0 |= 4;
            projectBuilder.label = label;
            projectBuilder.onChanged();
        }
        projectBuilder.bitField0 |= 2;
        projectBuilder.count = defaultCount;
        projectBuilder.onChanged();
        projectBuilder.bitField0 |= 8;
        projectBuilder.weight = weight;
        projectBuilder.onChanged();
        projectBuilder.bitField0 |= 16;
        projectBuilder.minValue = minLimit;
        projectBuilder.onChanged();
        projectBuilder.bitField0 |= 32;
        projectBuilder.maxValue = maxLimit;
        projectBuilder.onChanged();
        projectBuilder.bitField0 |= 64;
        projectBuilder.scale = scale;
        projectBuilder.onChanged();

        ProjectCommandBuilder command = ProjectCommand.DEFAULT_INSTANCE.newBuilder();
        command.setMode(ProjectOperation.ADD_PROJECT);
        command.addProject = projectBuilder.build();
        command.onChanged();
        command.bitField0 |= 4;

        client.beginRequest(ModuleType.PROJECT).setAuthInfo(command);

        ProjectResponse limits = client.sendAndAwait(MessageType.PROJECT).getLimits();
        StorageClient.requireBody(limits);
        // A reply without a project is a failure (code 1013), not a null result.
        if (!limits.hasProject()) {
            throw new StorageException(1013);
        }
        return ProjectConverter.convert(limits.getProject());
    }

    /**
     * Sends the stats together with the collected points in a single tracking request, and applies
     * any stats the server returns to the local context.
     */
    public void updateGpsStats(GpsStats stats, ArrayList collectedPoints) throws StorageException {
        StorageClient client = (StorageClient) wrapped;
        client.requireConnected();

        TrackingCommandBuilder command = TrackingCommand.DEFAULT_INSTANCE.newBuilder();
        command.setOperation(TrackingOperation.UPDATE_GPS_STATS);
        GpsStatsMessageBuilder info = GpsStatsMessage.DEFAULT_INSTANCE.newBuilder();

        String label = stats.label;
        label.getClass();
        info.bitField0 |= 1;
        info.label = label;
        info.onChanged();

        String tag = stats.tag;
        // The tag is left unset when it is null or empty. The label, note, group, kind and
        // category are required, and a null in any of them throws before sending.
        if (tag != null && !tag.equals("")) {
            String tagValue = stats.tag;
            tagValue.getClass();
            info.bitField0 |= 2;
            info.tag = tagValue;
            info.onChanged();
        }
        int count = stats.count;
        info.bitField0 |= 4;
        info.count = count;
        info.onChanged();

        long timestamp = stats.timestamp;
        info.bitField0 |= 8;
        info.timestamp = timestamp;
        info.onChanged();

        long offset = stats.offset;
        info.bitField0 |= 16;
        info.offset = offset;
        info.onChanged();

        double ratio = stats.ratio;
        info.bitField0 |= 32;
        info.ratio = ratio;
        info.onChanged();

        double factor = stats.factor;
        info.bitField0 |= 64;
        info.factor = factor;
        info.onChanged();

        double weight = stats.weight;
        info.bitField0 |= 128;
        info.weight = weight;
        info.onChanged();

        long revision = stats.revision;
        info.bitField0 |= 256;
        info.revision = revision;
        info.onChanged();

        String note = stats.note;
        note.getClass();
        info.bitField0 |= 512;
        info.note = note;
        info.onChanged();

        long size = stats.size;
        info.bitField0 |= 1024;
        info.size = size;
        info.onChanged();

        double score = stats.score;
        info.bitField0 |= 2048;
        info.score = score;
        info.onChanged();

        ArrayList items = stats.items;
        int itemCount = items.size();
        int itemIndex = 0;
        while (itemIndex < itemCount) {
            Object item = items.get(itemIndex);
            itemIndex++;
            PointMessage evtMsg = AppContext.toMessage((Point) item);
            // The first point added copies the builder's item list, so adding never changes a list
            // shared with the default instance.
            if ((info.bitField0 & 4096) == 0) {
                info.items = new ArrayList<>(info.items);
                info.bitField0 |= 4096;
            }
            info.items.add(evtMsg);
            info.onChanged();
        }
        String group = stats.group;
        group.getClass();
        info.bitField0 |= 8192;
        info.group = group;
        info.onChanged();

        String groupId = stats.kind;
        groupId.getClass();
        info.bitField0 |= 16384;
        info.kind = groupId;
        info.onChanged();

        String category = stats.category;
        category.getClass();
        info.bitField0 |= 32768;
        info.category = category;
        info.onChanged();

        // buildPartial followed by isInitialized gives a MessageBuilder error, not the library's
        // usual exception, when a required field is missing.
        GpsStatsMessage filtered = info.buildPartial();
        if (!filtered.isInitialized()) {
            throw MessageBuilder.MessageBuilderException(filtered);
        }

        command.stats = filtered;
        command.onChanged();
        command.bitField0 |= 1024;

        int pointCount = collectedPoints.size();
        int pointIndex = 0;
        while (pointIndex < pointCount) {
            Object point = collectedPoints.get(pointIndex);
            pointIndex++;
            PointMessage evtMsg2 = AppContext.toMessage((Point) point);
            // The collected points get the same copy on first add, into the command's own list,
            // separate from the points in stats.items.
            if ((command.bitField0 & 2048) == 0) {
                command.points = new ArrayList<>(command.points);
                command.bitField0 |= 2048;
            }
            command.points.add(evtMsg2);
            command.onChanged();
        }

        client.beginRequest(ModuleType.TRACKING).setProxySettings(command);

        TrackingResponse opts = client.sendAndAwait(MessageType.TRACKING).getOptions();
        StorageClient.requireBody(opts);
        // Only the first returned stats record is applied; if the reply has no meta or the meta is
        // empty, nothing local changes.
        if (opts.hasMeta() && opts.getMeta().items.size() > 0) {
            GpsStatsMessage account = (GpsStatsMessage) opts.getMeta().items.get(0);
            AppContext.applyRecord(account);
        }
    }

    public ArrayList getVehicles() throws StorageException {
        StorageClient client = (StorageClient) wrapped;
        client.requireConnected();

        VehicleCommandBuilder msgBuilder = VehicleCommand.DEFAULT_INSTANCE.newBuilder();
        msgBuilder.setOperation(VehicleOperation.GET_VEHICLES);
        msgBuilder.getVehicles = GetVehiclesRequest.DEFAULT_INSTANCE.newBuilder().build();
        msgBuilder.onChanged();
        msgBuilder.bitField0 |= 2;
        client.beginRequest(ModuleType.VEHICLE).setDnsSettings(msgBuilder);
        client.send();

        ArrayList list = null;
        int received = 0;
        int total = 0;
        // Paging works as in getProjects: the first page's total sets the list size, and receiving
        // stops once the page counts reach it.
        do {
            VehicleResponse appOptions = client.receive(MessageType.VEHICLE).getExtras();
            StorageClient.requireBody(appOptions);
            VehicleList bounds = appOptions.getBounds();
            StorageClient.requireBody(bounds);
            if (list == null) {
                total = bounds.totalCount;
                list = new ArrayList<>(total);
            }
            int count = bounds.count;
            for (int i = 0; i < count; i++) {
                list.add(VehicleConverter.convert((VehicleInfo) bounds.items.get(i)));
            }
            received += count;
        } while (received < total);
        return list;
    }

    public Vehicle addVehicle(String name) throws StorageException {
        StorageClient client = (StorageClient) wrapped;
        client.requireConnected();
        VehicleCommandBuilder envelopeBuilder = VehicleCommand.DEFAULT_INSTANCE.newBuilder();

        VehicleOperation opVehicle = VehicleOperation.ADD_VEHICLE;
        envelopeBuilder.setOperation(opVehicle);

        AddVehicleRequestBuilder optionsBuilder = AddVehicleRequest.DEFAULT_INSTANCE.newBuilder();
        name.getClass();
        optionsBuilder.bitField0 |= 1;
        optionsBuilder.label = name;
        optionsBuilder.onChanged();

        envelopeBuilder.addVehicle = optionsBuilder.build();
        envelopeBuilder.onChanged();
        envelopeBuilder.bitField0 |= 4;

        client.beginRequest(ModuleType.VEHICLE).setDnsSettings(envelopeBuilder);

        VehicleResponse options = client.sendAndAwait(MessageType.VEHICLE).getExtras();
        StorageClient.requireBody(options);
        // A reply without a vehicle is a failure (code 1013), not a null result.
        if (!options.hasRange()) {
            throw new StorageException(1013);
        }
        return VehicleConverter.convert(options.getRange());
    }

    public void updateVehicle(Vehicle vehicle) {
        try {
            StorageClient client = (StorageClient) wrapped;
            client.requireConnected();
            VehicleCommandBuilder envelopeBuilder = VehicleCommand.DEFAULT_INSTANCE.newBuilder();

            VehicleOperation op1 = VehicleOperation.UPDATE_VEHICLE;
            envelopeBuilder.setOperation(op1);

            UpdateVehicleRequestBuilder updateBuilder = UpdateVehicleRequest.DEFAULT_INSTANCE.newBuilder();
            VehicleInfoBuilder optionsBuilder = VehicleInfo.DEFAULT_INSTANCE.newBuilder();
            String name = vehicle.name;
            name.getClass();
            optionsBuilder.bitField0 |= 1;
            optionsBuilder.name = name;
            optionsBuilder.onChanged();

            String tag = vehicle.tag;
            tag.getClass();
            optionsBuilder.bitField0 |= 2;
            optionsBuilder.tag = tag;
            optionsBuilder.onChanged();

            // Vehicle kinds 1, 2 and 3 are sent as the wire values 1, 2 and 4.
            int kind = vehicle.kind;
            int kindValue;
            // The wire value for kind 3 is 4, not 3, so a new kind must be given its own case
            // rather than passed through as is.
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
            default:
                // Any kind other than 1, 2 or 3 stops the update with a NullPointerException
                // before anything is sent.
                throw null;
            }
            optionsBuilder.bitField0 |= 4;
            optionsBuilder.kind = kindValue;
            optionsBuilder.onChanged();

            int size = vehicle.size;
            optionsBuilder.bitField0 |= 8;
            optionsBuilder.size = size;
            optionsBuilder.onChanged();

            double ratio = vehicle.ratio;
            optionsBuilder.bitField0 |= 16;
            optionsBuilder.ratio = ratio;
            optionsBuilder.onChanged();

            int levelFlags = FlagUtils.toFlags(vehicle.level);
            optionsBuilder.bitField0 |= 32;
            optionsBuilder.flags = levelFlags;
            optionsBuilder.onChanged();

            String description = vehicle.description;
            description.getClass();
            optionsBuilder.bitField0 |= 0x40;
            optionsBuilder.description = description;
            optionsBuilder.onChanged();

            long color = vehicle.color;
            optionsBuilder.bitField0 |= 0x80;
            optionsBuilder.color = color;
            optionsBuilder.onChanged();

            // buildPartial followed by isInitialized gives a MessageBuilder error, not the
            // library's usual exception, when a required field is missing.
            VehicleInfo item = optionsBuilder.buildPartial();
            if (!item.isInitialized()) {
                throw MessageBuilder.MessageBuilderException(item);
            }
            updateBuilder.vehicle = item;
            updateBuilder.onChanged();
            updateBuilder.bitField0 |= 1;
            envelopeBuilder.updateVehicle = updateBuilder.build();
            envelopeBuilder.onChanged();
            envelopeBuilder.bitField0 |= 8;

            client.beginRequest(ModuleType.VEHICLE).setDnsSettings(envelopeBuilder);

            VehicleResponse options = client.sendAndAwait(MessageType.VEHICLE).getExtras();
            StorageClient.requireBody(options);
            // A reply without a vehicle fails the update with code 1013. When one is present it is
            // converted and then dropped, so the caller does not receive the updated vehicle.
            if (!options.hasRange()) {
                throw new StorageException(1013);
            }
            VehicleConverter.convert(options.getRange());
        } catch (Throwable thrown) {
            // Every failure, including a StorageException from the server, leaves this method as
            // it was thrown; nothing is swallowed or wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public License checkoutLicense(License license, LicenseKey key, String orderId)
            throws StorageException {
        StorageClient client = (StorageClient) wrapped;
        client.requireConnected();

        LicenseCommandBuilder command = LicenseCommand.DEFAULT_INSTANCE.newBuilder();
        LicenseOperation cmd2 = LicenseOperation.CHECKOUT_LICENSE;
        command.setOperation(cmd2);

        int licenseId = license.id;
        command.bitField0 |= 2;
        command.productCode = licenseId;
        command.onChanged();

        String keyStr = key.value;
        keyStr.getClass();
        command.bitField0 |= 4;
        command.licenseKey = keyStr;
        command.onChanged();

        // The order id is sent only when it is given; the license key must not be null.
        if (orderId != null) {
            command.bitField0 |= 16;
            command.checkoutId = orderId;
            command.onChanged();
        }

        client.beginRequest(ModuleType.LICENSE).setLicenseCommand(command);

        ResponseEnvelope response = client.sendAndAwait(MessageType.LICENSE);
        License checkedOutLicense;
        // With no license window in the reply, checkout returns null and the status 5 disconnect
        // is skipped.
        if (response.hasWindow()) {
            LicenseList window = response.getWindow();
            // Exactly one license must come back; zero is rejected as well, even though the
            // message says "too many". The count is put ahead of the text in the message.
            if (window.items.size() != 1) {
                throw new LicenseException(StringUtil.concat(window.items.size(), "Too many licenses returned from checkout "));
            }
            // The product list is fetched at most once per client and reused; toLicense needs it
            // to resolve the returned license.
            if (client.products == null) {
                client.getProducts();
            }
            ArrayList products = client.products;
            checkedOutLicense = ParcelReader.toLicense((LicenseInfo) window.items.get(0), products);
        } else {
            checkedOutLicense = null;
        }

        // A checked-out license with status 5 ends the session, so the caller gets the license
        // back on a client that is no longer connected.
        if (checkedOutLicense != null && checkedOutLicense.status == 5) {
            client.disconnect();
        }

        return checkedOutLicense;
    }

    public void checkinLicense(License license) throws StorageException {
        StorageClient client = (StorageClient) wrapped;
        client.requireConnected();

        LicenseCommandBuilder command = LicenseCommand.DEFAULT_INSTANCE.newBuilder();

        LicenseOperation cmd2 = LicenseOperation.CHECKIN_LICENSE;
        command.setOperation(cmd2);

        int licenseId = license.id;
        command.bitField0 |= 2;
        command.productCode = licenseId;
        command.onChanged();

        client.beginRequest(ModuleType.LICENSE).setLicenseCommand(command);

        ResponseEnvelope response;
        try {
            response = client.sendAndAwait(MessageType.LICENSE);
        } catch (StorageException ex) {
            // Error code 443 on checkin is raised as LicenseCheckedInException, so callers can
            // tell it apart from other storage errors; every other code is rethrown unchanged.
            if (ex.errorCode == 443) {
                throw new LicenseCheckedInException(443, ex.getMessage());
            }
            throw ex;
        }
        // With no license window the checkin just ends; with one, the single license is converted
        // only to validate it, and the result is dropped.
        if (response.hasWindow()) {
            LicenseList window = response.getWindow();
            if (window.items.size() != 1) {
                throw new LicenseException(StringUtil.concat(window.items.size(), "Too many licenses returned from checkin "));
            }
            if (client.products == null) {
                client.getProducts();
            }
            ArrayList products = client.products;
            ParcelReader.toLicense((LicenseInfo) window.items.get(0), products);
            return;
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
