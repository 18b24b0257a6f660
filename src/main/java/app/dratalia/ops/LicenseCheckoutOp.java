package app.dratalia.ops;

import android.util.Log;

import app.storage.StorageClient;

import com.dratalia.net.storage.errors.StorageException;

import app.license.model.License;
import app.license.model.LicenseKey;
import licensing.LicenseManager;

import java.util.ArrayList;

/**
 * Runs a license checkout against a storage client; kind selects the mode, and target holds a
 * License for kind 0 or a product name for kind 1.
 */
public final class LicenseCheckoutOp extends AccessTask
{
	public final int kind;
	public final Object target;

	/**
	 * Create a LicenseCheckoutOp to check out the specified license.
	 * @param license the license to check out
	 */
	public LicenseCheckoutOp(License license)
	{
		super(3, "Checkout key #");

		kind = 0;
		message += license.keyNumber;
		target = license;
	}

	/**
	 * Create a LicenseCheckoutOp to check out expired, unlocked type 4 licenses for the specified product.
	 * @param defaultMessage user-friendly error message
	 * @param product the product to match
	 */
	public LicenseCheckoutOp(String defaultMessage, String product)
	{
		super(4, defaultMessage);

		kind = 1;
		target = product;
	}

	@Override
	public final StorageClient execute(final StorageClient client) throws StorageException
	{
		switch (kind)
		{
			// Kind 0 keeps any previously stored client when the argument is null, and fails with
			// 1004 only if neither is available.
			case 0:
			{
				License checkout = (License)target;

				if (client != null)
					this.client = client;

				if (this.client == null)
				{
					throw new StorageException(1004,
							"No storage client for checkout operation");
				}

				final LicenseManager licMan = LicenseManager.getInstance();

				licMan.save(this.client, checkout, this.client.clientId);
				break;
			}
			default:
			{
				// Kind 1 needs a live client passed in here; a stored client is not reused.
				String product = (String)target;

				StorageClient c = client;

				if (c == null)
				{
					throw new StorageException(1004,
							"GetLicenseSiteCompatOp failed to connect");
				}
				else
				{
					this.client = c;
				}

				final LicenseManager licMan = LicenseManager.getInstance();
				licMan.selectProduct(product);

				// Only type 4 licenses that name the product among their keys or extra keys, have
				// expired and are not locked are saved for this client.
				ArrayList<License> check = licMan.getLicenses(c, 30000);

				for (License l : check)
					if (l.type == 4)
					{
						boolean match = false;

						for (LicenseKey k : l.keys)
							if (k.product.equals(product))
							{
								match = true;
								break;
							}
						for (LicenseKey k : l.extraKeys)
							if (k.product.equals(product))
							{
								match = true;
								break;
							}

						// Expired and not locked
						boolean expired = (l.expires < System.currentTimeMillis()) && !l.locked;

						if (match && expired)
						{
							// The current license is checked in before the matching one is saved.
							licMan.checkIn(c);

							// This reads clientId from the argument, which is the same object as c
							// here.
							licMan.save(c, l, client.clientId);

							// Quick reload of site license to confirm
							License site = licMan.loadLicense(false);

							if (site != null)
								Log.i("A0.j", "Checked out site license " + site.label);
						}
					}
				break;
			}
		}

		// This returns the argument, not this.client, so kind 0 called with null hands back null.
		return client;
	}

}
