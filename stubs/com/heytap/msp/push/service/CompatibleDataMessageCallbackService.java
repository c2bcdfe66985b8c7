// Stand-in for the HeyTap (OPPO) push SDK's service for older systems, which no registry serves here.
package com.heytap.msp.push.service;

public class CompatibleDataMessageCallbackService extends DataMessageCallbackService {
}
