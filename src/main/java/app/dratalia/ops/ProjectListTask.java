/*
 * Loads the account's projects and its cost codes through one storage client and hands the
 * projects to the project manager. The steps run in a fixed order. It reads all projects and wraps
 * each with the session id, then narrows them by state and by the ACL records for that session.
 * Next it sends a GET_COSTCODES request and turns each returned version entry into a cost code.
 * Results are left in the projects and costCodes fields for the caller to read after execute
 * returns, and the same client is returned.
 */
package app.dratalia.ops;

import android.util.Log;

import app.access2.Role;
import app.messages.ConfigMessage3;
import app.messages.Container;
import app.messages.ContainerBuilder;
import app.messages.MessageType;
import app.messages.ModuleType;
import app.messages.RequestType;
import app.messages.Settings7;
import app.messages.Settings7Builder;
import app.messages.VersionMessage;
import app.model2.Item;
import app.model2.ItemRecord;
import app.model2.Record;
import app.projects.ProjectManager;
import app.storage.StorageClient;
import app.storage.StorageService;
import com.dratalia.net.storage.errors.StorageException;

import app.model.Project;

import costcode.CostCode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ProjectListTask extends AccessTask {
    public ArrayList projects;
    public ArrayList costCodes;
    public int accountId;

    @Override
    public final StorageClient execute(StorageClient client) throws StorageException {
        if (client == null) {
            throw new StorageException(1000, "Can not get the project list, not connected");
        }
        // The session id serves both as the account id stored in each project and as the position
        // that ACL records are matched against.
        accountId = client.session.id;
        StorageService com0_client = new StorageService(client);
        ArrayList all_account_projects = com0_client.getProjects();
        projects = new ArrayList();
        for (Object a : all_account_projects) {
            Item i = (Item) a;
            this.projects.add(new Project(i, accountId));
        }
        // Get the acls.
        ArrayList com0_acls = new ArrayList(0);
        StorageService com0_svc = new StorageService(client);
        try {
            // A failure to load ACLs is logged and swallowed, leaving the list empty so no ACL
            // filtering is applied.
            com0_acls = com0_svc.getAcls();
        } catch (StorageException e) {
            Log.e("A0.t", "Error getting ACLs " + e.getMessage());
        }
        // If the resulting list is not empty, then we filter out the projects that are not accessible.
        // Instead of removing items from the original list, we build a new one and copy
        // over the accessible items.
        //
        // If there are no ACLs, every project with a valid state is kept.
        ArrayList<ItemRecord> acls = null;

        // Only ACL records whose position equals the session id are kept; if none match, acls ends
        // up empty and every project in a valid state passes.
        if (!com0_acls.isEmpty()) {
            int position = client.session.id;
            acls = new ArrayList<ItemRecord>(com0_acls.size());
            for (Object acl_record : com0_acls) {
                ItemRecord acl = (ItemRecord) acl_record;
                if (acl.position == position) {
                    acls.add(acl);
                }
            }
        }
        ArrayList filtered = new ArrayList();
        for (Object p : this.projects) {
            Item p0 = (Item) p;
            // A project is kept only with flags 1, 2 or 3 and a positive kind; flags 0 or 4 drop
            // it before any ACL check.
            if (p0.flags > 0 && p0.flags < 4 && p0.kind > 0) {
                if (acls == null || acls.isEmpty()) {
                    filtered.add(p0);
                } else {
                    // A value of true here means the project is left out. For the client role a
                    // project starts excluded and is kept only if a matching ACL (count equal to
                    // its lastIndex) says READWRITE in any letter case. For other roles it starts
                    // kept and is dropped by a matching NONE. For example, a client whose matching
                    // ACLs say NONE and readwrite keeps the project.
                    boolean p0ItemAccess = client.session.role.key.equals("client");
                    int pid = p0.lastIndex;
                    for (Object a : acls) {
                        ItemRecord acl = (ItemRecord) a;
                        if (acl.count == pid) {
                            if (client.session.role.key.equals("client")) {
                                if (acl.title.toUpperCase(Locale.ROOT).equals("READWRITE")) {
                                    p0ItemAccess = false;
                                }
                            } else {
                                if (acl.title.toUpperCase(Locale.ROOT).equals("NONE")) {
                                    p0ItemAccess = true;
                                }
                            }
                        }
                    }
                    if (!p0ItemAccess) {
                        filtered.add(p0);
                    }
                }
            }
        }
        this.projects = (ArrayList) filtered.clone();

        client.requireConnected();
        // Each setting is paired with its own bit in flags (1 for limit, 4 for strict, 2 for
        // enabled) and followed by K() before the next one is set.
        Settings7Builder config = Settings7.DEFAULT_INSTANCE.c();
        config.flags |= 1;
        config.limit = 0;
        config.K();
        config.flags |= 4;
        config.strict = false;
        config.K();
        config.flags |= 2;
        config.enabled = false;
        config.K();
        // The request carries the GET_COSTCODES type in count, the settings above as its trailer
        // and bit 0x100 in bitField0. It is attached as auth info to a request begun on the
        // project module.
        ContainerBuilder request = Container.DEFAULT_INSTANCE.c();
        request.setCount(RequestType.GET_COSTCODES);
        request.trailer = config.build();
        request.K();
        request.bitField0 |= 0x100;
        client.beginRequest(ModuleType.PROJECT).setAuthInfo(request);
        ConfigMessage3 msg = client.sendAndAwait(MessageType.PROJECT).getLimits();
        // The reply's limits message goes through requireBody before its versions are read.
        StorageClient.requireBody(msg);
        List versions = msg.versions;
        ArrayList com0_records = new ArrayList();
        // Each version entry is copied into a Record: major becomes type, minor becomes size,
        // label becomes name and description becomes path.
        for (Object v : versions) {
            VersionMessage vv = (VersionMessage) v;
            int mode = vv.major;
            int byteSize = vv.minor;
            String path = vv.getLabel();
            String updateUrl = vv.getDescription();
            Record rec = new Record(0);
            rec.type = mode;
            rec.size = byteSize;
            rec.name = path;
            rec.path = updateUrl;
            rec.author = "";
            rec.note = "";
            com0_records.add(rec);
        }
        ArrayList projectRecords = new ArrayList();
        // Records then become cost codes, so end to end an entry with major 2, minor 5, label "A"
        // and description "B" gives a cost code with handle 2, codeList 5, code "A" and
        // description "B".
        for (Object tmp : com0_records) {
            Record r = (Record) tmp;
            CostCode p0 = new CostCode();
            p0.handle = r.type;
            p0.codeList = r.size;
            p0.code = r.name;
            p0.description = r.path;
            projectRecords.add(p0);
        }
        this.costCodes = projectRecords;

        // The manager receives the filtered list, not every project read from the service.
        ProjectManager.getInstanceWithoutContext().updateProjects(projects);
        return client;
    }
    public ProjectListTask(int opCode, String lbl) { super(opCode, lbl); }
}
