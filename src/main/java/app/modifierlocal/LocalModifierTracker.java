/*
 * Tracks modifier-local changes for one owner. scheduleUpdate queues a single deferred
 * ScheduleTask on the owner's invalidation callbacks, and the static visitSubtreeIf finds the
 * listening consumers below a node that depend on a given key. The four stacks start with room for
 * sixteen entries each and hold consumer nodes, consumer keys, invalidated link states and
 * provider keys; this class only creates them. visitSubtreeIf needs the node's coordinator to be
 * attached and throws otherwise.
 */
package app.modifierlocal;

import app.scheduling.ScheduleTask;

import app.node.DelegatingNode;
import app.node.LinkStatus;
import app.node.LocalModifierNode;
import app.node.NodeTraversal;

import app.owner.OwnerNode;

import app.modifier.ModifierNode;

import app.stack.ObjectStack;

import app.ui.UiHelpers;

import java.util.HashSet;

public final class LocalModifierTracker {
    /**
     * Set by the first scheduleUpdate call; while it stays true, further calls return before
     * allocating or queuing another task.
     */
    public boolean scheduled;
    public final OwnerNode owner;
    public final ObjectStack consumerNodes;
    public final ObjectStack consumerKeys;
    public final ObjectStack invalidatedNodes;
    public final ObjectStack providerKeys;

    public LocalModifierTracker(OwnerNode owner) {
        this.owner = owner;
        this.consumerNodes = new ObjectStack(new LocalModifierNode[16]);
        this.consumerKeys = new ObjectStack(new ModifierLocalKey[16]);
        this.invalidatedNodes = new ObjectStack(new LinkStatus[16]);
        this.providerKeys = new ObjectStack(new ModifierLocalKey[16]);
    }

    // Collects the listening consumers below the node that read the key; subtrees that provide the key themselves are skipped.
    public static void visitSubtreeIf(ModifierNode modifierNode, ModifierLocalKey modifierLocalKey, HashSet hashSet) {
        ModifierNode modifierNode2 = modifierNode.coordinator;
        // The walk starts from the node's coordinator, which must be attached; the throw null
        // after the helper keeps this branch from falling through.
        if (!modifierNode2.attached) {
            UiHelpers.throwIllegalState("visitSubtreeIf called on an unattached node");
            throw null;
        }
        ObjectStack objectStack = new ObjectStack(new ModifierNode[16]);
        ModifierNode modifierNode3 = modifierNode2.next;
        // With no next node the coordinator's subtree is pushed as the starting set; otherwise
        // only that next node is pushed, and its subtree is queued after it is popped.
        if (modifierNode3 == null) {
            NodeTraversal.pushSubtree(objectStack, modifierNode2);
        } else {
            objectStack.push(modifierNode3);
        }
        outer: while (objectStack.isNotEmpty()) {
            ModifierNode modifierNode4 = NodeTraversal.popNode(objectStack);
            // aggregateMask bit 32 covers the chain from this node onward, so a clear bit skips
            // the whole chain scan while the subtree is still pushed below.
            if ((modifierNode4.aggregateMask & 32) != 0) {
                for (ModifierNode modifierNode5 = modifierNode4; modifierNode5 != null; modifierNode5 = modifierNode5.next) {
                    if ((modifierNode5.kindMask & 32) != 0) {
                        ObjectStack objectStack2 = null;
                        // Each node with bit 32 is explored together with its delegates:
                        // modifierNode6 is the node being checked, and objectStack2, created only
                        // when needed, holds delegates still to visit.
                        ModifierNode modifierNode6 = modifierNode5;
                        while (modifierNode6 != null) {
                            if (modifierNode6 instanceof ModifierLocalConsumer) {
                                ModifierLocalConsumer modifierLocalConsumer = (ModifierLocalConsumer) modifierNode6;
                                if (modifierLocalConsumer instanceof LocalModifierNode) {
                                    LocalModifierNode localModifierNode = (LocalModifierNode) modifierLocalConsumer;
                                    // Only LocalModifierNode consumers whose element is a
                                    // LocalChangeListener and whose readKeys contain the key are
                                    // collected; adding the same consumer again leaves the HashSet
                                    // unchanged.
                                    if (localModifierNode.element instanceof LocalChangeListener && localModifierNode.readKeys.contains(modifierLocalKey)) {
                                        hashSet.add(modifierLocalConsumer);
                                    }
                                }
                                // A consumer that provides the key itself shadows it for
                                // everything beneath, so the outer loop moves on without scanning
                                // the rest of this chain or pushing this node's subtree. The
                                // default provider matches nothing, so plain consumers never stop
                                // the descent.
                                if (modifierLocalConsumer.provider().matchesKey(modifierLocalKey)) {
                                    continue outer;
                                }
                            } else if ((modifierNode6.kindMask & 32) != 0 && (modifierNode6 instanceof DelegatingNode)) {
                                // Counts delegate children with bit 32. The first becomes the
                                // current node; from the second on, the held first child and each
                                // further one go onto objectStack2. With matching children A, B
                                // and C: A is current, then A and B are pushed, then C.
                                int i = 0;
                                for (ModifierNode modifierNode7 = ((DelegatingNode) modifierNode6).child; modifierNode7 != null; modifierNode7 = modifierNode7.next) {
                                    if ((modifierNode7.kindMask & 32) != 0) {
                                        i++;
                                        if (i == 1) {
                                            modifierNode6 = modifierNode7;
                                        } else {
                                            if (objectStack2 == null) {
                                                objectStack2 = new ObjectStack(new ModifierNode[16]);
                                            }
                                            if (modifierNode6 != null) {
                                                objectStack2.push(modifierNode6);
                                                modifierNode6 = null;
                                            }
                                            objectStack2.push(modifierNode7);
                                        }
                                    }
                                }
                                // A single matching delegate is visited directly.
                                if (i == 1) {
                                    continue;
                                }
                            }
                            // Reached for a consumer that did not stop the walk, a non-delegating
                            // node, or a delegate with zero or several matching children; the next
                            // pending delegate is popped, and the inner loop ends once that yields
                            // null.
                            modifierNode6 = NodeTraversal.popNode(objectStack2);
                        }
                    }
                }
            }
            // Queues this node's children for the outer loop; subtrees under a node providing the
            // key never get here because continue outer skips this step.
            NodeTraversal.pushSubtree(objectStack, modifierNode4);
        }
    }

    /**
     * Queues one ScheduleTask carrying this tracker onto the owner's invalidationCallbacks, and
     * also skips queuing when the list already contains an equal task.
     */
    public final void scheduleUpdate() {
        if (this.scheduled) {
            return;
        }
        this.scheduled = true;
        ScheduleTask scheduleTask = new ScheduleTask(3, this);
        ObjectStack objectStack = this.owner.invalidationCallbacks;
        if (objectStack.contains(scheduleTask)) {
            return;
        }
        objectStack.push(scheduleTask);
    }
}
