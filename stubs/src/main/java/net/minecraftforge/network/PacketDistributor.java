// Stand-in for Forge's PacketDistributor (not the real class): who a message goes to; only "all clients" here.
package net.minecraftforge.network;

public class PacketDistributor<T> {
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>("all");

    private final String name;

    private PacketDistributor(String name) {
        this.name = name;
    }

    public PacketTarget noArg() {
        return new PacketTarget(this);
    }

    @Override
    public String toString() {
        return "PacketDistributor[" + name + "]";
    }

    public static class PacketTarget {
        private final PacketDistributor<?> distributor;

        PacketTarget(PacketDistributor<?> distributor) {
            this.distributor = distributor;
        }

    }
}
