/*
 * Lets a modifier node read modifier locals by searching its ancestors for the nearest node whose
 * provider matches the key. getCurrent walks backward through the current chain via previous, then
 * moves outward link by link from NodeTraversal.findLink, unpacking delegates of nodes with bit 32
 * set; the first matching provider's value is returned, otherwise the key's default. provider
 * states what this node offers to others, and its default NoLocalProvider.EMPTY matches no key.
 */
package app.modifierlocal;

import androidx.compose.ui.modifier.ModifierLocalReadScope;
import app.node.AttachedNode;
import app.node.DelegatingNode;
import app.node.LinkInfo;
import app.node.LinkStatus;
import app.node.ModifierLocalMarker;
import app.node.NodeTraversal;

import app.modifier.ModifierNode;

import app.stack.ObjectStack;

import app.ui.StringResources;
import app.ui.UiHelpers;

import app.functions.ActionCallback;

public interface ModifierLocalConsumer extends ModifierLocalReadScope, ModifierLocalMarker {
    // Looks the key up in the ancestors; falls back to the key's default value.
    @Override
    default Object getCurrent(ModifierLocalKey modifierLocalKey) {
        // The node must be attached before any lookup; an unattached node throws through
        // UiHelpers.throwIllegalArgument.
        ModifierNode modifierNode = ((ModifierNode) this).coordinator;
        boolean z = modifierNode.attached;
        if (!z) {
            UiHelpers.throwIllegalArgument("ModifierLocal accessed from an unattached node");
            throw null;
        }
        if (!z) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
        // The search begins at the coordinator's previous node, not at the coordinator itself.
        ModifierNode modifierNode2 = modifierNode.previous;
        LinkStatus linkStatusFindLink = NodeTraversal.findLink(this);
        while (linkStatusFindLink != null) {
            // A link whose node lacks bit 32 in aggregateMask is skipped whole, and the search
            // moves to the next link.
            if ((((ModifierNode) linkStatusFindLink.info.node).aggregateMask & 32) != 0) {
                ModifierNode modifierNode3 = modifierNode2;
                while (modifierNode3 != null) {
                    if ((modifierNode3.kindMask & 32) != 0) {
                        ModifierNode modifierNode4 = modifierNode3;
                        ObjectStack objectStack = null;
                        while (modifierNode4 != null) {
                            if (modifierNode4 instanceof ModifierLocalConsumer) {
                                ModifierLocalConsumer modifierLocalConsumer = (ModifierLocalConsumer) modifierNode4;
                                // Nearest wins: the walk goes from the closest node outward, so
                                // when two ancestors provide the same key, the closer one's value
                                // is returned.
                                if (modifierLocalConsumer.provider().matchesKey(modifierLocalKey)) {
                                    return modifierLocalConsumer.provider().getValueFor(modifierLocalKey);
                                }
                            } else if ((modifierNode4.kindMask & 32) != 0 && (modifierNode4 instanceof DelegatingNode)) {
                                // Delegation is unpacked as in
                                // LocalModifierTracker.visitSubtreeIf: the first matching child is
                                // visited in place, extra ones go through objectStack.
                                int i = 0;
                                for (ModifierNode modifierNode5 = ((DelegatingNode) modifierNode4).child; modifierNode5 != null; modifierNode5 = modifierNode5.next) {
                                    if ((modifierNode5.kindMask & 32) != 0) {
                                        i++;
                                        if (i == 1) {
                                            modifierNode4 = modifierNode5;
                                        } else {
                                            if (objectStack == null) {
                                                objectStack = new ObjectStack(new ModifierNode[16]);
                                            }
                                            if (modifierNode4 != null) {
                                                objectStack.push(modifierNode4);
                                                modifierNode4 = null;
                                            }
                                            objectStack.push(modifierNode5);
                                        }
                                    }
                                }
                                // A single matching delegate is visited directly.
                                if (i == 1) {
                                    continue;
                                }
                            }
                            modifierNode4 = NodeTraversal.popNode(objectStack);
                        }
                    }
                    modifierNode3 = modifierNode3.previous;
                }
            }
            // Advances one link outward; the next chain scan starts from that link's attachedNode,
            // or from nothing when the link has no info.
            linkStatusFindLink = linkStatusFindLink.nextLink();
            if (linkStatusFindLink != null) {
                LinkInfo info = linkStatusFindLink.info;
                modifierNode2 = info != null ? (AttachedNode) info.attachedNode : null;
            } else {
                modifierNode2 = null;
            }
        }
        // No ancestor provides the key, so the default comes from the key's callback, cast here to
        // ActionCallback.
        return ((ActionCallback) modifierLocalKey.key).getDefaultValue();
    }

    /**
     * Override to publish values; with NoLocalProvider.EMPTY this consumer is passed over by
     * getCurrent and never halts visitSubtreeIf.
     */
    default StringResources provider() {
        return NoLocalProvider.EMPTY;
    }
}
