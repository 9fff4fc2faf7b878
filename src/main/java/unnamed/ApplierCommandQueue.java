/*
 * Records tree edits as a flat int opcode list plus a separate object operand stack, then replays
 * them in order onto a CommandApplier. Each recorder method appends one opcode, then any int
 * arguments inline after it, and pushes its objects onto the operand stack. applyChanges walks
 * both lists with two independent cursors, so objects must be pushed in the same order the opcodes
 * later consume them. A successful replay empties both lists, while a failure leaves them intact
 * and wraps the cause with the index being read. The applier's cleanup runs whether replay
 * succeeds or fails.
 */
package unnamed;

public final class ApplierCommandQueue implements CommandRecorder {
   public final OpcodeList opcodes = new OpcodeList();
   public final OperandStack operands = new OperandStack();

   /**
    * Returned by getRoot; replay never reads it.
    */
   public final Object root;

   public ApplierCommandQueue(final Object root) {
      this.root = root;
   }

   public final void applyChanges(final CommandApplier applier, final ApplyContext context) {
      final OpcodeList opcodes = this.opcodes;
      final int operandsSize = opcodes.size;
      // Collects each node ended by opcode 8 so far, and is handed to ApplyException to show how
      // far replay got before failing.
      final OperandStack operandsMark = new OperandStack();
      int opCodeIx = 0;
      int objectIx = 0;
      // index of the last opcode entry read; reported when an operation fails
      int readIx = -1;
      try {
         try {
            // opCodeIx moves by one plus the opcode's inline int count, while objectIx moves only
            // when operands are consumed. Example: moveNode(3, 7) recorded [2, 3, 7], so case 2
            // reads from=3 and to=7, then jumps opCodeIx by 3.
            while (opCodeIx < operandsSize) {
               final OperandStack operands = this.operands;
               readIx = opCodeIx;
               switch (opcodes.get(opCodeIx)) {
                  case 0:
                     applier.beginGroup();
                     opCodeIx++;
                     break;
                  case 1:
                     applier.pushNode(operands.get(objectIx));
                     objectIx++;
                     opCodeIx++;
                     break;
                  case 2: {
                     // readIx is set before each inline read, so a failure names the exact slot
                     // being read rather than the opcode's own slot.
                     readIx = opCodeIx + 1;
                     int from = opcodes.get(opCodeIx + 1);
                     readIx = opCodeIx + 2;
                     int to = opcodes.get(opCodeIx + 2);
                     applier.moveNode(from, to);
                     opCodeIx += 3;
                     break;
                  }
                  case 3: {
                     readIx = opCodeIx + 1;
                     int from = opcodes.get(opCodeIx + 1);
                     readIx = opCodeIx + 2;
                     int to = opcodes.get(opCodeIx + 2);
                     readIx = opCodeIx + 3;
                     applier.copyNode(from, to, opcodes.get(opCodeIx + 3));
                     opCodeIx += 4;
                     break;
                  }
                  case 4:
                     applier.removeNode();
                     opCodeIx++;
                     break;
                  case 5:
                     readIx = opCodeIx + 1;
                     applier.insertNode(opcodes.get(opCodeIx + 1), operands.get(objectIx));
                     objectIx++;
                     opCodeIx += 2;
                     break;
                  case 6: {
                     readIx = opCodeIx + 1;
                     applier.updateNode(opcodes.get(opCodeIx + 1), operands.get(objectIx));
                     objectIx++;
                     opCodeIx += 2;
                     break;
                  }
                  case 7: {
                     // Opcode 7 takes two operands in push order, the callback first and then its
                     // paired object.
                     BinaryCallback callback = (BinaryCallback) operands.get(objectIx);
                     applier.recordPair(callback, operands.get(objectIx + 1));
                     objectIx += 2;
                     opCodeIx++;
                     break;
                  }
                  case 8: {
                     // The tracked set guards release: it runs only when remove returns true, so a
                     // node that is not in the set is ended without being released here.
                     Object node = applier.current;
                     if (node instanceof Releasable) {
                        Releasable releasable = (Releasable) node;
                        if (((ObjectSet) context.tracked).remove(releasable)) {
                           releasable.release();
                        }
                     }
                     operandsMark.push(node);
                     applier.endNode();
                     opCodeIx++;
                     break;
                  }
                  // An unknown opcode is skipped as a single slot and consumes no operands.
                  default:
                     opCodeIx++;
                     break;
               }
            }

            // After the loop, readIx points at the last opcode slot, for the size check's error
            // report.
            readIx = opCodeIx - 1;
            final OperandStack operands = this.operands;
            // Every pushed operand must have been consumed; a mismatch means recording and replay
            // disagree about how many objects some opcode uses.
            if (objectIx != operands.size) {
               Checks.fail("Applier operation size mismatch");
            }
            // Both lists are reset only after a full successful pass, so a failed replay keeps the
            // recording that the exception reports.
            operands.clear();
            opcodes.size = 0;
         } catch (Exception ex) {
            throw new ApplyException(this.operands, operandsMark, opcodes, readIx, ex);
         }
      } finally {
         applier.cleanup();
      }
   }

   @Override
   public final Object getRoot() {
      return this.root;
   }

   /**
    * Takes two opcode slots and one operand, so replay advances opCodeIx by 2 and objectIx by 1.
    */
   @Override
   public final void insertNode(final int insertIndex, final Object instance) {
      OpcodeList opcodes = this.opcodes;
      opcodes.add(5);
      opcodes.add(insertIndex);
      this.operands.push(instance);
   }

   @Override
   public final void pushNode(final Object instance) {
      this.opcodes.add(1);
      this.operands.push(instance);
   }

   @Override
   public final void endNode() {
      this.opcodes.add(8);
   }

   @Override
   public final void updateNode(final int nodeIndex, final Object value) {
      OpcodeList opcodes = this.opcodes;
      opcodes.add(6);
      opcodes.add(nodeIndex);
      this.operands.push(value);
   }

   /**
    * Takes four slots and no operand: opcode 3, then from, to and count, read back in that order.
    */
   @Override
   public final void copyNode(final int fromIndex, final int toIndex, final int count) {
      OpcodeList opcodes = this.opcodes;
      opcodes.add(3);
      opcodes.add(fromIndex);
      opcodes.add(toIndex);
      opcodes.add(count);
   }

   @Override
   public final void moveNode(final int from, final int to) {
      OpcodeList opcodes = this.opcodes;
      opcodes.add(2);
      opcodes.add(from);
      opcodes.add(to);
   }

   /**
    * The effect is pushed before the instance because replay casts the first of the two operands
    * to BinaryCallback.
    */
   @Override
   public final void recordPair(final BinaryCallback effect, final Object instance) {
      this.opcodes.add(7);
      OperandStack operands = this.operands;
      operands.push(effect);
      operands.push(instance);
   }

   @Override
   public final void beginGroup() {
      this.opcodes.add(0);
   }
}
